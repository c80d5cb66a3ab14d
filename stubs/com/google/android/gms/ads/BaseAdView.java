// Stand-in for the ads SDK's base banner view: no network; a loaded ad is a solid box with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BaseAdView extends TextView {
    public final AdClient client = new AdClient();

    public BaseAdView(Context context) {
        super(context);
    }

    public void loadAd() {
        client.service = new AdService();
        setText("Ad");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#6A1B9A"));
        setGravity(Gravity.CENTER);
        setHeight((int) (50 * getResources().getDisplayMetrics().density));
    }
}
