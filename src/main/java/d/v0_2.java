package d;

import android.util.Log;

/**
 * kind 24: told by the AdsManager that its app-open ad is over.
 */
public final class v0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public v0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Log.d("Ads", "app-open ad over (" + kind + ")");
    }
}
