package app.carousel;

/**
 * A keyline of the carousel; KeylineDebugDecoration draws one line for each.
 */
public final class e_2 {
}
