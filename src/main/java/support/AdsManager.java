/*
 * Keeps at most one preloaded app-open ad and shows it over an activity. While the ad is up,
 * isShowingAd is set. The listener runs and the next load starts either after the ad closes or at
 * once if no ad was cached.
 */
package support;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open ad: loaded ahead, shown over the activity when the app comes to the foreground.
 */
public final class AdsManager {
    public boolean isShowingAd = false;
    public AppOpenAd appOpenAd;

    public final void loadAd() {
        AppOpenAd.load(ad -> appOpenAd = ad);
    }

    public final void showAdIfAvailable(Activity activity, ShowAdCompleteListener listener) {
        // A request made while an ad is showing is ignored, and its listener is not run.
        if (isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            listener.run();
            loadAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        // The cache is cleared before showing, so the same ad cannot be shown twice.
        appOpenAd = null;
        isShowingAd = true;
        ad.show(activity, () -> {
            isShowingAd = false;
            listener.run();
            loadAd();
        });
    }
}
