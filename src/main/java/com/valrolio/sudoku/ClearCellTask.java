/*
 * Runnable for one step of the board's wipe: it calls clearCell on the same row, one column past
 * the stored col.
 */
package com.valrolio.sudoku;

/**
 * One step of the board's wipe: goes on at the next cell.
 */
public final class ClearCellTask implements Runnable {
    public final SudokuView view;
    public final int row;
    public final int col;

    public ClearCellTask(SudokuView view, int row, int col) {
        this.view = view;
        this.row = row;
        this.col = col;
    }

    @Override
    public final void run() {
        view.clearCell(row, col + 1);
    }
}
