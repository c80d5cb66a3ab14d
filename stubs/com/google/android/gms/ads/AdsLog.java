// Stand-in for the ads SDK's logger.
package com.google.android.gms.ads;

import android.util.Log;

public final class AdsLog {
    public static void warn(Exception e) {
        Log.w("Ads", e);
    }
}
