package androidx.activity;

import com.valrolio.sudoku.Sudoku;

import t2.i0_2;
import t2.i_2;

import com.google.android.gms.ads.AdView;

/**
 * kind 13: the consent form's time-out, kind 18: the game screen's banner.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13:
                // The page has not finished when its callbacks are still waiting
                i_2 callbacks = ((t2.j_2) target).i.getAndSet(null);
                if (callbacks != null) {
                    callbacks.b.accept(new i0_2("The form timed out.", 4));
                }
                break;
            default:
                Sudoku activity = (Sudoku) target;
                AdView banner = new AdView(activity);
                activity.adView = banner;
                activity.adContainer.addView(banner);
                banner.loadAd();
                break;
        }
    }
}
