// Stand-in for the material library's CarouselLayoutManager: p is its CarouselOffsets.
package com.google.android.material.carousel;

import app.carousel.CarouselOffsets;
import v0.o0_2;

public class CarouselLayoutManager extends o0_2 {
    public final CarouselOffsets p;

    public CarouselLayoutManager(int orientation) {
        p = new CarouselOffsets(orientation, this, orientation);
    }

    public boolean C0() {
        return p.orientation == 1;
    }
}
