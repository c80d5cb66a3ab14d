// Stand-in for the consent SDK's consent form: its configuration, the provider of its web view,
// that web view, and the callbacks that wait for the page.
package com.google.android.ump;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {
    public final FormConfiguration configuration;
    public final FormWebViewProvider webViewProvider;
    public FormWebView webView;
    public final AtomicReference<FormCallbacks> callbacks = new AtomicReference<>();

    public ConsentForm(Context context, FormConfiguration configuration) {
        this.configuration = configuration;
        webViewProvider = new FormWebViewProvider(context, this);
    }
}
