package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.carousel.d_2;

/**
 * Edge 0 reports the start as 0 or C(), and the end as n − D(). Any other edge uses E() as the
 * start of c, 0 for a, and the full n.
 */
public final class CarouselOffsets extends d_2 {
    public final int edge;
    public final CarouselLayoutManager layoutManager;

    public CarouselOffsets(int orientation, CarouselLayoutManager carouselLayoutManager, int edge) {
        super(orientation);
        this.edge = edge;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int c() {
        switch (this.edge) {
            case 0:
                return 0;
            default:
                return this.layoutManager.E();
        }
    }

    @Override
    public final int b() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        switch (this.edge) {
            case 0:
                return carouselLayoutManager.n - carouselLayoutManager.D();
            default:
                return carouselLayoutManager.n;
        }
    }

    @Override
    public final int a() {
        switch (this.edge) {
            case 0:
                return this.layoutManager.C();
            default:
                return 0;
        }
    }
}
