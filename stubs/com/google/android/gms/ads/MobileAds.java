// Stand-in for the ads SDK's MobileAds: initializing needs no network here and is done at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context, Runnable onInitialized) {
        onInitialized.run();
    }
}
