// Stand-in for the consent SDK's WebViewClient: a finished page gives the form to onLoaded once.
package t2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class m extends WebViewClient {
    public final n_2 view;

    public m(n_2 view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        i_2 callbacks = view.a.i.getAndSet(null);
        if (callbacks != null) {
            callbacks.a.accept(view.a);
        }
    }
}
