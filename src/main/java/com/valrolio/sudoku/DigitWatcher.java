/*
 * Watches the input field and turns each typed digit into a move: the last character goes to the
 * board's selected cell, and the field is then cleared.
 */
package com.valrolio.sudoku;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * kind 2: a digit typed into the field goes to the selected cell like a key of the strip, then the
 * field is emptied.
 */
public final class DigitWatcher implements TextWatcher {
    public final Sudoku activity;
    public final int kind;

    public DigitWatcher(Sudoku activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // The clear() below triggers this watcher again, this time with empty text; this check
        // ends that second call.
        if (text.length() == 0) {
            return;
        }
        SudokuView view = Sudoku.puzzleView;
        if (view.hasSelection) {
            // Only the last character counts, turned into a number by subtracting '0' (typed "37"
            // gives 7). With no selection the digit is dropped, but the field is still cleared.
            view.setSelectedRowAndCol(text.charAt(text.length() - 1) - '0');
            view.invalidate();
        }
        text.clear();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
