/*
 * Opens the about screen's outside targets when a row is released. Index 0 views WEB, 1 opens the
 * store page for activity.proPackage, and 2 views activity.tubeUrl. Index 3 shares a store link to
 * this app through a chooser, and any other index opens a mail composer. Each choice builds one
 * intent that is started at the end.
 */
package com.valrolio.sudoku;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

/**
 * The about screen's rows, acting when the finger lifts: 0 web page, 1 paid version, 2 videos,
 * 3 share, 4 mail.
 */
public final class LinkTouchListener implements View.OnTouchListener {
    // Placeholder: the web page's address is not in the sources
    public static final String WEB = "https://www.example.com/sudoku";
    /**
     * Prefix of the store page link; the sharing row appends this app's package name to it.
     */
    public static final String STORE = "https://play.google.com/store/apps/details?id=";
    public final SudokuAbb activity;
    public final int index;

    public LinkTouchListener(SudokuAbb activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Other events are consumed too, so the row keeps receiving the gesture up to the lift.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        Intent intent;
        switch (index) {
            case 0:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(WEB));
                break;
            case 1:
                // The market: scheme opens the store app directly, here for the package in
                // activity.proPackage.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.proPackage));
                break;
            case 2:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.tubeUrl));
                break;
            case 3:
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, STORE + activity.getPackageName());
                // The text-only send intent is wrapped in a chooser, so the user picks the app on
                // each share; the title is null.
                intent = Intent.createChooser(send, null);
                break;
            default:
                // ACTION_SENDTO with a bare mailto: URI narrows the handlers to mail apps, with no
                // recipient filled in.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                break;
        }
        activity.startActivity(intent);
        return true;
    }
}
