/*
 * Listens for a message's fade-in to finish, then hides that message on the main thread two
 * seconds later.
 */
package com.valrolio.sudoku;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

/**
 * kind 0 hides the good-job message, kind 2 the refused-number message, a while after it faded in.
 */
public final class AnimationEnd implements Animation.AnimationListener {
    public final int kind;

    public AnimationEnd(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Every kind other than 0 picks messageLayout, not only kind 2.
        RelativeLayout layout = kind == 0 ? Sudoku.goodJobLayout : Sudoku.messageLayout;
        // Posted through the main looper so the hide runs on the UI thread; the layout is chosen
        // now, at the end of the animation, and hidden 2000 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(() -> layout.setVisibility(View.INVISIBLE), 2000);
    }

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}
}
