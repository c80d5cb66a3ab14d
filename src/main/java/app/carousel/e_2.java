package app.carousel;

/**
 * A keyline of the carousel at location along its axis; KeylineDebugDecoration draws one line for
 * each.
 */
public final class e_2 {
    public final float location;

    public e_2(float location) {
        this.location = location;
    }
}
