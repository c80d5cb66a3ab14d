// Stand-in for the consent SDK's form web view: a WebView that knows its form and reports its
// page finished once loaded.
package t2;

import android.content.Context;
import android.webkit.WebView;

public final class n_2 extends WebView {
    public final j_2 a;

    public n_2(Context context, j_2 form) {
        super(context);
        a = form;
    }

    // No page renderer here: a local page has finished once it is handed over
    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        z_2.a.post(() -> getWebViewClient().onPageFinished(this, baseUrl));
    }
}
