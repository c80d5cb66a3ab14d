/*
 * Immutable value that holds one keyline's position along the carousel's axis.
 */
package app.carousel;

/**
 * A keyline of the carousel at location along its axis; KeylineDebugDecoration draws one line for
 * each.
 */
public final class Keyline {
    public final float location;

    public Keyline(float location) {
        this.location = location;
    }
}
