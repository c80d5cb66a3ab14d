/*
 * Listener that AdsManager runs when an app-open ad is over or none was available; it only logs
 * its kind under "Ads".
 */
package support;

import android.util.Log;

/**
 * kind 24: told by the AdsManager that its app-open ad is over.
 */
public final class ShowAdCompleteListener implements Runnable {
    public final int kind;
    public final Object target;

    public ShowAdCompleteListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Log.d("Ads", "app-open ad over (" + kind + ")");
    }
}
