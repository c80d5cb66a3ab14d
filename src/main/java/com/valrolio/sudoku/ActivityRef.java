/*
 * Bridges the consent flow to the game activity: run() asks the activity to load the consent form,
 * and accept receives the loaded form and shows its web view in an AlertDialog with a single OK
 * button.
 */
package com.valrolio.sudoku;

import android.app.AlertDialog;

import com.google.android.ump.ConsentForm;

import java.util.function.Consumer;

/**
 * Told of the consent update (run), it loads the form; told that the form has loaded, it shows the
 * form's web view in a dialog that the player closes.
 */
public final class ActivityRef implements Runnable, Consumer<ConsentForm> {
    public final Sudoku activity;

    public ActivityRef(Sudoku activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadForm();
    }

    @Override
    public final void accept(ConsentForm form) {
        // The OK button has a null listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(activity).setView(form.webView).setPositiveButton(android.R.string.ok, null).show();
    }
}
