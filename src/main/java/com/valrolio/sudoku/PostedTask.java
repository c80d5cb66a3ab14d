/*
 * Runnable for one of two delayed jobs, chosen by kind. Kind 13 fails a consent form that is still
 * loading. Any other kind builds the game screen's banner in the activity's container and loads
 * it. target is the ConsentForm or the Sudoku activity to match.
 */
package com.valrolio.sudoku;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormCallbacks;
import com.google.android.ump.FormError;

/**
 * kind 13: the consent form's time-out, kind 18: the game screen's banner.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13:
                // The page has not finished when its callbacks are still waiting
                FormCallbacks callbacks = ((ConsentForm) target).callbacks.getAndSet(null);
                // getAndSet(null) claims the callbacks atomically, so only the time-out or the
                // form's own completion can report; null here means the form has already finished.
                if (callbacks != null) {
                    callbacks.onFailure.accept(new FormError("The form timed out.", 4));
                }
                break;
            default:
                // Every kind except 13 reaches this branch, so target must then be a Sudoku or the
                // cast throws.
                Sudoku activity = (Sudoku) target;
                AdView banner = new AdView(activity);
                // The banner is kept on the activity as well as added to the view tree, so the
                // activity can reach it later.
                activity.adView = banner;
                activity.adContainer.addView(banner);
                banner.loadAd();
                break;
        }
    }
}
