/*
 * Abstract source of a carousel's parent bounds: subclasses report the left, right and top edges
 * for the orientation fixed at construction.
 */
package app.carousel;

/**
 * Base of CarouselOffsets: the left, right and top of the carousel's extent.
 */
public abstract class CarouselOrientationHelper {
    public final int orientation;

    public CarouselOrientationHelper(int orientation) {
        this.orientation = orientation;
    }

    public abstract int getParentLeft();

    public abstract int getParentRight();

    public abstract int getParentTop();
}
