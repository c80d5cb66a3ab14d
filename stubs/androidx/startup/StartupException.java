// Stand-in for the startup library's StartupException: an unchecked wrapper of a startup failure.
package androidx.startup;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
