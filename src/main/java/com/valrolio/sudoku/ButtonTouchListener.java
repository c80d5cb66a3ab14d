/*
 * Handles touches on the game's command buttons and acts only when the finger lifts. kind picks
 * the action: open the about screen, clear the selected cell, show the restart prompt, start a new
 * game on confirmation, or hide the prompt. Every action works on the static views that Sudoku
 * holds and on the board in Sudoku.puzzleView.
 */
package com.valrolio.sudoku;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game's buttons, acting when the finger lifts: 1 about, 2 delete, 3 restart, 4 yes, 0 no.
 */
public final class ButtonTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Sudoku activity;

    public ButtonTouchListener(int kind, Sudoku activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Down and move events are still consumed with true, so the view keeps receiving the
        // gesture up to the lift.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        SudokuView view = Sudoku.puzzleView;
        switch (kind) {
            case 1:
                activity.startActivity(new Intent(activity, SudokuAbb.class));
                break;
            case 2:
                view.grid[view.selectedRow][view.selectedCol] = SudokuView.emptyValue;
                view.invalidate();
                break;
            case 3:
                Sudoku.restSudokuLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                // On confirmation the game is reset: a new puzzle with Sudoku.difficulty clues,
                // the bar back to 81, the points text back to "...", and the saved "Val" back to
                // "81".
                view.generatePuzzle(Sudoku.difficulty);
                Sudoku.progressBar.setProgress(81);
                Sudoku.badMovesText.setText("...");
                // apply() writes the preference in the background without blocking the touch.
                activity.getSharedPreferences("SudokuPrefs", Context.MODE_PRIVATE).edit().putString("Val", "81").apply();
                // The selection is dropped, and the digit strip and delete button are disabled
                // until a cell is picked again.
                view.hasSelection = false;
                view.selectedRow = -1;
                view.selectedCol = -1;
                Sudoku.boardView.touchEnabled = false;
                Sudoku.deleteLayout.setBackgroundResource(R.drawable.coldelk);
                Sudoku.deleteLayout.setEnabled(false);
                Sudoku.restSudokuLayout.setVisibility(View.INVISIBLE);
                view.invalidate();
                break;
            default:
                // Kind 0, and any kind not matched above, only hides the prompt.
                Sudoku.restSudokuLayout.setVisibility(View.INVISIBLE);
                break;
        }
        return true;
    }
}
