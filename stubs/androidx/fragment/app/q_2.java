// Stand-in for the startup library's StartupException: an unchecked wrapper of a startup failure.
package androidx.fragment.app;

public final class q_2 extends RuntimeException {
    public q_2(Throwable cause) {
        super(cause);
    }
}
