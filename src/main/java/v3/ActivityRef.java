package v3;

import android.app.AlertDialog;

import com.valrolio.sudoku.Sudoku;

import java.util.function.Consumer;

import t2.j_2;

/**
 * Told of the consent update (run), it loads the form; told that the form has loaded, it shows the
 * form's web view in a dialog that the player closes.
 */
public final class ActivityRef implements Runnable, Consumer<j_2> {
    public final Sudoku activity;

    public ActivityRef(Sudoku activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadForm();
    }

    @Override
    public final void accept(j_2 form) {
        new AlertDialog.Builder(activity).setView(form.g).setPositiveButton(android.R.string.ok, null).show();
    }
}
