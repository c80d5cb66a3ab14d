// Stand-in for the consent SDK's failure listener: logs the error it gets.
package com.google.android.ump;

import android.util.Log;

import java.util.function.Consumer;

public final class FormErrorLogger implements Consumer<FormError> {
    @Override
    public void accept(FormError error) {
        Log.w("Consent", error.getMessage() + " (" + error.code + ")");
    }
}
