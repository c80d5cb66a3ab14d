// Stand-in for the consent SDK's provider of a form's web view.
package com.google.android.ump;

import android.content.Context;

import java.util.function.Supplier;

public final class FormWebViewProvider implements Supplier<FormWebView> {
    public final Context context;
    public final ConsentForm form;

    public FormWebViewProvider(Context context, ConsentForm form) {
        this.context = context;
        this.form = form;
    }

    @Override
    public FormWebView get() {
        return new FormWebView(context, form);
    }
}
