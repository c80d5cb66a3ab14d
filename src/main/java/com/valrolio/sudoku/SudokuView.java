/*
 * Draws a square 9 by 9 Sudoku board, generates its puzzle, selects a cell on touch and validates
 * entries. The constructor generates a puzzle from Sudoku.difficulty. onTouchEvent records the
 * touched cell and enables Sudoku's delete button and board view. setSelectedRowAndCol places a
 * digit only if its row, column and 3x3 box lack it; otherwise it shows a message and lowers the
 * score through penalize. Every onDraw writes the grid to "SudokuPrefs" in the format
 * Sudoku.onCreate reads back, and touches and entries rely on Sudoku's static views already being
 * assigned.
 */
package com.valrolio.sudoku;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;

public class SudokuView extends View {
    public static final int emptyValue = 0;
    /**
     * Row-major values, with 0 for empty; generatePuzzle replaces the whole array with the
     * generator's matrix.
     */
    public int[][] grid;
    /**
     * -1 means nothing is selected; hasSelection becomes true on the first press and nothing in
     * this class clears it.
     */
    public int selectedRow = -1;
    public int selectedCol = -1;
    public boolean hasSelection = false;

    public final void drawNumbers(Canvas canvas) {
        Paint paint = new Paint();
        paint.setTextSize(50);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int row = 0; row < 9; row++) {
            for (int col = 0; col < 9; col++) {
                if (grid[row][col] != emptyValue) {
                    // Each digit is centered horizontally in its cell: with width 900, column 2
                    // gives 900*2/9 + 50 = 250. The y value is the text baseline at mid-cell, so
                    // digits sit slightly above center.
                    float x = (float) getWidth() * col / 9 + getWidth() / 18f;
                    float y = (float) getHeight() * row / 9 + getHeight() / 18f;
                    canvas.drawText(String.valueOf(grid[row][col]), x, y, paint);
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStrokeWidth(5);
        for (int i = 0; i <= 9; i++) {
            if (i % 3 == 0) {
                paint.setStrokeWidth(5);
            } else {
                paint.setStrokeWidth(2);
            }
            float x = (float) getWidth() * i / 9;
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (int i = 0; i <= 9; i++) {
            if (i % 3 == 0) {
                paint.setStrokeWidth(5);
            } else {
                paint.setStrokeWidth(2);
            }
            float y = (float) getHeight() * i / 9;
            canvas.drawLine(0, y, getWidth(), y, paint);
        }

        drawNumbers(canvas);
        drawNumbers(canvas);

        // The selected cell gets a stroke-only rectangle in a fixed color, placed at its stored
        // row and column times the cell size.
        if (hasSelection) {
            Paint selectedPaint = new Paint();
            selectedPaint.setStrokeWidth(5);
            selectedPaint.setColor(Color.parseColor("#009933"));
            selectedPaint.setStyle(Paint.Style.STROKE);
            float selectedCellWidth = (float) getWidth() / 9;
            float selectedCellHeight = (float) getHeight() / 9;
            float selectedX = selectedCol * selectedCellWidth;
            float selectedY = selectedRow * selectedCellHeight;
            canvas.drawRect(selectedX, selectedY, selectedX + selectedCellWidth, selectedY + selectedCellHeight, selectedPaint);
        }

        // Saves the grid on each draw, and apply writes asynchronously, so drawing does not wait
        // for storage. A row holding 5, 0, 3, ... becomes "5,0,3,...", with no separator after the
        // last cell or the last row.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("SudokuPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        StringBuilder gridString = new StringBuilder();
        for (int row = 0; row < grid.length; row++) {
            for (int col = 0; col < grid[row].length; col++) {
                gridString.append(grid[row][col]);
                if (col < grid[row].length - 1) {
                    gridString.append(",");
                }
            }
            if (row < grid.length - 1) {
                gridString.append(";");
            }
        }
        editor.putString("SudokuGrid", gridString.toString());
        editor.apply();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // Only the initial press selects a cell: the touch position's fraction of the size times 9
        // is truncated, so y 250 on a 900 px height gives row 2. Returning true consumes the
        // gesture, so its later events keep coming here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            selectedRow = (int) (y / getHeight() * 9);
            selectedCol = (int) (x / getWidth() * 9);

            Sudoku.boardView.touchEnabled = true;
            hasSelection = true;
            Sudoku.deleteLayout.setBackgroundResource(R.drawable.coldel);
            Sudoku.deleteLayout.setEnabled(true);
            invalidate();
        }
        return true;
    }

    /**
     * Requires a cell selected by onTouchEvent, because -1 indices would throw. The column and box
     * scans run only while the earlier checks passed, so the first conflict found ends the search.
     */
    public void setSelectedRowAndCol(int selectedNumber) {

        boolean isRowUnique = true;
        boolean isColUnique = true;
        boolean isSquareUnique = true;

        for (int col = 0; col < 9; col++) {
            if (grid[selectedRow][col] == selectedNumber) {
                isRowUnique = false;
                break;
            }
        }

        if (isRowUnique) {
            for (int row = 0; row < 9; row++) {
                if (grid[row][selectedCol] == selectedNumber) {
                    isColUnique = false;
                    break;
                }
            }
        }
        if (isRowUnique && isColUnique) {
            // Rounds down to the box's top-left cell: row 7 gives 7 - 1 = 6.
            int blockStartRow = selectedRow - selectedRow % 3;
            int blockStartCol = selectedCol - selectedCol % 3;
            for (int r = 0; r < 3; r++) {
                for (int c = 0; c < 3; c++) {
                    if (grid[blockStartRow + r][blockStartCol + c] == selectedNumber) {
                        isSquareUnique = false;
                        break;
                    }
                }
                if (!isSquareUnique) {
                    break;
                }
            }
        }

        if (isRowUnique && isColUnique && isSquareUnique) {
            grid[selectedRow][selectedCol] = selectedNumber;
        } else {
            // A rejected digit leaves the cell unchanged, shows the message layout with a 1 ms
            // fade-in, and costs one point.
            Sudoku.messageLayout.setVisibility(View.VISIBLE);
            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(1);
            fadeIn.setAnimationListener(new AnimationEnd(2));
            Sudoku.messageLayout.startAnimation(fadeIn);
            penalize();
        }

        // Complete here only means that no cell is 0; the placement checks above are what keep the
        // entered digits free of row, column and box repeats.
        boolean isSudokuComplete = true;
        for (int row = 0; row < 9; row++) {
            for (int col = 0; col < 9; col++) {
                if (grid[row][col] == emptyValue) {
                    isSudokuComplete = false;
                    break;
                }
            }
            if (!isSudokuComplete) {
                break;
            }
        }
        if (isSudokuComplete) {
            Sudoku.goodJobLayout.setVisibility(View.VISIBLE);
            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(1);
            fadeIn.setAnimationListener(new AnimationEnd(0));
            Sudoku.goodJobLayout.startAnimation(fadeIn);
            // Once the good-job overlay is shown, clearing starts at the top-left cell.
            clearCell(0, 0);
        }

    }

    public SudokuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new int[9][9];
        // Sudoku.difficulty is static, so its value at inflation time becomes the generator's
        // argument.
        generatePuzzle(Sudoku.difficulty);
    }

    public final void generatePuzzle(int clues) {
        Generator generator = new Generator(clues);

        // Fill the boxes on the main diagonal with random digits
        for (int box = 0; box < generator.n_size; box += generator.b_size) {
            for (int r = 0; r < generator.b_size; r++) {
                for (int c = 0; c < generator.b_size; c++) {
                    int num;
                    do {
                        // Flooring Math.random() * n_size + 1 yields 1 to n_size, for example 1 to
                        // 9 when n_size is 9.
                        num = (int) Math.floor(Math.random() * generator.n_size + 1);
                    } while (!generator.isUnusedInBox(box, box, num));
                    generator.d_matriz[box + r][box + c] = num;
                }
            }
        }
        generator.fillRemaining(0, generator.b_size);

        int cellsToRemove = generator.removeCount;

        // Counts down only when a filled cell is cleared; a pick that lands on an already empty
        // cell is simply drawn again. Example: i = 40 gives row 4, column 4.
        while (cellsToRemove != 0) {
            // i ranges over 0..80, so every cell is picked equally often.
            int i = ((int) Math.floor(Math.random() * (generator.n_size * generator.n_size) + 1)) - 1;
            int row = i / generator.n_size;
            int col = i % generator.n_size;
            if (generator.d_matriz[row][col] != emptyValue) {
                cellsToRemove--;
                generator.d_matriz[row][col] = emptyValue;
            }
        }
        grid = generator.d_matriz;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces a square of the smaller measured side, so cells have the same width and height in
        // onDraw and onTouchEvent.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    // Empties the cell and schedules the next one
    public final void clearCell(int row, int col) {
        // A column of 9 rolls over to column 0 of the next row, and row 9 ends the sequence
        // without touching the grid.
        if (row < 9) {
            if (col < 9) {
                grid[row][col] = emptyValue;
                invalidate();
                // A Handler created with no arguments binds to the calling thread's looper, so
                // this must run on a looper thread such as the UI thread.
                new Handler().postDelayed(new ClearCellTask(this, row, col), 10);
            } else {
                clearCell(row + 1, 0);
            }
        }
    }

    public void setProgressBar(ProgressBar progressBar) {
    }

    /**
     * Lowers progress by one, stores it as "Val" and shows the progress minus 81; from 81 it
     * becomes 80 and the text "-1 Pts".
     */
    public final void penalize() {
        int progress = Sudoku.progressBar.getProgress();
        int badMoves = progress - 1;
        int badmovesobt = badMoves - 81;
        Sudoku.badMovesText.setText(String.valueOf(badmovesobt) + " Pts");
        Sudoku.progressBar.setProgress(badMoves);
        String p = String.valueOf(badMoves);
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("SudokuPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("Val", p);
        editor.apply();
    }
}
