// Stand-in for the consent SDK's form error: a message and a code; a() gives the error.
package t2;

public final class i0_2 extends Exception {
    public final int code;

    public i0_2(String message, int code) {
        super(message);
        this.code = code;
    }

    public i0_2 a() {
        return this;
    }
}
