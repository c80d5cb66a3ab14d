// Stand-in for the material library's CarouselLayoutManager: orientationHelper is its CarouselOffsets.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselOffsets;

/**
 * Overrides no layout callbacks, unlike the material class, which positions its carousel items
 * itself.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public final CarouselOffsets orientationHelper;

    public CarouselLayoutManager(int orientation) {
        orientationHelper = new CarouselOffsets(orientation, this, orientation);
    }

    public boolean isVertical() {
        return orientationHelper.orientation == 1;
    }
}
