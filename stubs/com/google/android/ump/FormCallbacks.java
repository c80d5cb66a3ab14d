// Stand-in for the consent SDK's pair of form callbacks.
package com.google.android.ump;

import java.util.function.Consumer;

public final class FormCallbacks {
    public final Consumer<ConsentForm> onLoaded;
    public final Consumer<FormError> onFailure;

    public FormCallbacks(Consumer<ConsentForm> onLoaded, Consumer<FormError> onFailure) {
        this.onLoaded = onLoaded;
        this.onFailure = onFailure;
    }
}
