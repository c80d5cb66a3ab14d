/*
 * Builds a complete 9x9 Sudoku solution by backtracking over d_matriz, which starts as all zeros,
 * and records removeCount, the number of cells to empty. isSafe checks a digit against its row,
 * column and 3x3 box. fillRemaining tries 1 to 9 in order, so from an all-zero grid it produces
 * the same solution every time.
 */
package com.valrolio.sudoku;

/**
 * Builds a full 9x9 solution in d_matriz; removeCount is the number of cells that the caller then
 * empties, so that clues cells stay.
 */
public final class Generator {
    public final int n_size = 9;
    public final int b_size = 3;
    public final int[][] d_matriz = new int[n_size][n_size];
    public final int removeCount;

    public Generator(int clues) {
        // For 30 clues, removeCount is 81 - 30 = 51.
        this.removeCount = n_size * n_size - clues;
    }

    /**
     * Scans the 3x3 box whose top-left cell is (rowStart, colStart); both values must be multiples
     * of 3.
     */
    public final boolean isUnusedInBox(int rowStart, int colStart, int num) {
        for (int r = 0; r < b_size; r++) {
            for (int c = 0; c < b_size; c++) {
                if (d_matriz[rowStart + r][colStart + c] == num) {
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean isSafe(int row, int col, int num) {
        for (int k = 0; k < n_size; k++) {
            if (d_matriz[row][k] == num || d_matriz[k][col] == num) {
                return false;
            }
        }
        // row - row % 3 rounds down to the start of the box: row 7 gives 6, and col 4 gives 3.
        return isUnusedInBox(row - row % b_size, col - col % b_size, num);
    }

    // Fills the empty cells from (i, j) onwards in row order, backtracking when a digit leads nowhere
    public final boolean fillRemaining(int i, int j) {
        // Stepping past column 8 wraps to column 0 of the next row; stepping past row 8 means
        // every cell is filled.
        if (j >= n_size) {
            i++;
            j = 0;
        }
        if (i >= n_size) {
            return true;
        }
        // Cells that already hold a digit are kept and skipped.
        if (d_matriz[i][j] != 0) {
            return fillRemaining(i, j + 1);
        }
        for (int num = 1; num <= n_size; num++) {
            if (isSafe(i, j, num)) {
                d_matriz[i][j] = num;
                if (fillRemaining(i, j + 1)) {
                    return true;
                }
                // The digit is reset before the next one is tried, so a failed branch leaves
                // nothing behind; returning false sends the caller on to its own next digit.
                d_matriz[i][j] = 0;
            }
        }
        return false;
    }
}
