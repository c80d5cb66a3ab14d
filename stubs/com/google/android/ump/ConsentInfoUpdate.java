// Stand-in for the consent SDK's update, acting as its server: stores a plain local consent page as
// the form configuration and tells onUpdated on the main thread.
package com.google.android.ump;

import android.app.Activity;

import java.util.function.Consumer;

public final class ConsentInfoUpdate implements Runnable {
    public final Activity activity;
    public final Runnable onUpdated;

    public ConsentInfoUpdate(TaskRunner taskRunner, Activity activity, ConsentRequestParameters params, Runnable onUpdated,
            Consumer<FormError> onFailure) {
        this.activity = activity;
        this.onUpdated = onUpdated;
    }

    @Override
    public void run() {
        FormLoader loader = ConsentServices.get(activity).formLoader.get();
        loader.configuration.set(new FormConfiguration("https://localhost/consent/",
                "<html><body><h3>Your consent</h3><p>May this app show you personalised ads?</p></body></html>"));
        MainThread.handler.post(onUpdated);
    }
}
