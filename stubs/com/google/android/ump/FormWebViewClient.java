// Stand-in for the consent SDK's WebViewClient: a finished page gives the form to onLoaded once.
package com.google.android.ump;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class FormWebViewClient extends WebViewClient {
    public final FormWebView view;

    public FormWebViewClient(FormWebView view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        FormCallbacks callbacks = view.form.callbacks.getAndSet(null);
        if (callbacks != null) {
            callbacks.onLoaded.accept(view.form);
        }
    }
}
