// Stand-in for the ads SDK's app-open ad: loads at once with no network and shows the placeholder
// banner full screen in a dialog that the player closes.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdView;

import android.app.Activity;
import android.app.Dialog;

import java.util.function.Consumer;

public final class AppOpenAd {
    public static void load(Consumer<AppOpenAd> onLoaded) {
        onLoaded.accept(new AppOpenAd());
    }

    public void show(Activity activity, Runnable onClosed) {
        AdView placeholder = new AdView(activity);
        placeholder.loadAd();
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(closed -> onClosed.run());
        dialog.show();
    }
}
