// Stand-in for the consent SDK's form error: a message and a code; toFormError() gives the error.
package com.google.android.ump;

public final class FormError extends Exception {
    public final int code;

    public FormError(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormError toFormError() {
        return this;
    }
}
