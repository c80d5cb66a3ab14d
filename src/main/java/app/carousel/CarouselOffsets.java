package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Edge 0 reports the top as 0, the left as getPaddingLeft() and the right as width −
 * getPaddingRight(). Any other edge uses getPaddingTop() as the top, 0 as the left and the full
 * width as the right.
 */
public final class CarouselOffsets extends CarouselOrientationHelper {
    public final int edge;
    public final CarouselLayoutManager layoutManager;

    public CarouselOffsets(int orientation, CarouselLayoutManager carouselLayoutManager, int edge) {
        super(orientation);
        this.edge = edge;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getParentTop() {
        switch (this.edge) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    @Override
    public final int getParentRight() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        switch (this.edge) {
            case 0:
                return carouselLayoutManager.width - carouselLayoutManager.getPaddingRight();
            default:
                return carouselLayoutManager.width;
        }
    }

    @Override
    public final int getParentLeft() {
        switch (this.edge) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }
}
