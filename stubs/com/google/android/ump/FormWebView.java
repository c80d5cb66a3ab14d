// Stand-in for the consent SDK's form web view: a WebView that knows its form and reports its
// page finished once loaded.
package com.google.android.ump;

import android.content.Context;
import android.webkit.WebView;

public final class FormWebView extends WebView {
    public final ConsentForm form;

    public FormWebView(Context context, ConsentForm form) {
        super(context);
        this.form = form;
    }

    // No page renderer here: a local page has finished once it is handed over
    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        MainThread.handler.post(() -> getWebViewClient().onPageFinished(this, baseUrl));
    }
}
