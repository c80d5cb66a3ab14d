package app.carousel;

/**
 * Base of CarouselOffsets: a() and b() are the start and end of the horizontal extent, c() the top.
 */
public abstract class d_2 {
    public final int orientation;

    public d_2(int orientation) {
        this.orientation = orientation;
    }

    public abstract int a();

    public abstract int b();

    public abstract int c();
}
