/*
 * Robolectric tests of the game, played through touches. They cover puzzle generation, placing and
 * refusing digits with points lost, typed input, winning and wiping, restart, saved state, the
 * progress bar's drawing and the about screen's links. Each test opens a fresh game and works
 * through the static views that Sudoku holds.
 */
package com.valrolio.sudoku;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    ActivityController<Sudoku> controller;
    Sudoku game;
    SudokuView board;

    @Before
    public void open() {
        // Runs before each test: it sets up a new activity, takes the board published in
        // Sudoku.puzzleView, and then runs the posted work.
        controller = Robolectric.buildActivity(Sudoku.class).setup();
        game = controller.get();
        board = Sudoku.puzzleView;
        AppTest.idleFor(0);
    }

    /**
     * Sends a down and then an up at the same point; the listeners act on the up, and the down
     * starts the gesture.
     */
    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The buttons act wherever they are touched, so a point near the corner is enough.
     */
    static void press(View button) {
        touch(button, 1, 1);
    }

    // A full solution in which rows shift by 3 and boxes by 1
    static int solution(int row, int col) {
        // Each row starts at 3r + r/3, so rows 0 to 2 start at 0, 3 and 6 and rows 3 to 5 at 1, 4
        // and 7. For example, (4, 0) gives (12 + 1 + 0) % 9 + 1 = 5.
        return (row * 3 + row / 3 + col) % 9 + 1;
    }

    /**
     * Draws into a throwaway 90 x 90 bitmap; only what drawing does to the view matters.
     */
    static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Touches the centre of a cell: on a board 900 px wide, col 2 is at x = 2.5 * 100 = 250.
     */
    void select(int row, int col) {
        touch(board, (col + 0.5f) * board.getWidth() / 9, (row + 0.5f) * board.getHeight() / 9);
    }

    void key(int digit) {
        // The digit strip is split into nine keys: digit d is touched at the centre of the d-th
        // ninth, 10 px from the top.
        touch(Sudoku.boardView, (digit - 0.5f) * Sudoku.boardView.getWidth() / 9, 10);
    }

    // Every cell of the solution but the first of each row
    void solutionWithGaps() {
        // Column 0 is left at 0, so each row lacks exactly the digit solution(row, 0).
        for (int row = 0; row < 9; row++) {
            for (int col = 0; col < 9; col++) {
                board.grid[row][col] = col == 0 ? 0 : solution(row, col);
            }
        }
    }

    @Test
    public void newGameIsAValidPuzzleWithDifficultyClues() {
        int empty = 0;
        for (int i = 0; i < 9; i++) {
            Set<String> seen = new HashSet<>();
            for (int j = 0; j < 9; j++) {
                // Checks all three units at once: for index i, j walks row i, column i and box i,
                // and the box cell is (i/3*3 + j/3, i%3*3 + j%3).
                int[] cells = {board.grid[i][j], board.grid[j][i], board.grid[i / 3 * 3 + j / 3][i % 3 * 3 + j % 3]};
                for (int unit = 0; unit < 3; unit++) {
                    // Keys are tagged with their unit, so one digit may appear once in each unit;
                    // empty cells are not counted as repeats.
                    assertTrue(cells[unit] == 0 || seen.add(unit + ":" + cells[unit]));
                }
                // Counting only the row cells counts each empty cell exactly once.
                empty += cells[0] == 0 ? 1 : 0;
            }
        }
        // The empty cells number 81 minus the clue count in Sudoku.difficulty.
        assertEquals(81 - Sudoku.difficulty, empty);
        assertFalse(Sudoku.boardView.touchEnabled);
        assertFalse(Sudoku.deleteLayout.isEnabled());
        assertEquals("...", Sudoku.badMovesText.getText().toString());
        // The last column is emptied too, so nine clues are not all in it
        board.generatePuzzle(9);
        int lastColumnClues = 0;
        for (int[] row : board.grid) {
            lastColumnClues += row[8] == 0 ? 0 : 1;
        }
        assertNotEquals(9, lastColumnClues);
    }

    @Test
    public void keyPlacesAFittingDigitAndRefusesAClash() {
        solutionWithGaps();
        // Selecting a cell enables the digit strip and the delete button.
        select(4, 0);
        assertTrue(Sudoku.boardView.touchEnabled);
        assertTrue(Sudoku.deleteLayout.isEnabled());
        // solution(5, 0) is 8, which row 4 already holds, so it is refused. The cell stays empty,
        // the refusal message shows, a point is lost and the saved Val drops from 81 to 80.
        key(solution(5, 0));
        assertEquals(0, board.grid[4][0]);
        assertEquals(View.VISIBLE, Sudoku.messageLayout.getVisibility());
        assertEquals("-1 Pts", Sudoku.badMovesText.getText().toString());
        assertEquals("80", game.getSharedPreferences("SudokuPrefs", 0).getString("Val", null));
        // The 1 ms fade-in runs to its end, then the message hides itself
        Sudoku.messageLayout.getAnimation().getTransformation(0, new Transformation());
        Sudoku.messageLayout.getAnimation().getTransformation(1000, new Transformation());
        // The message hides 2000 ms after its animation ends.
        AppTest.idleFor(2000);
        assertEquals(View.INVISIBLE, Sudoku.messageLayout.getVisibility());
        // solution(4, 0) is 5, the digit row 4 lacks, so it is accepted.
        key(solution(4, 0));
        assertEquals(solution(4, 0), board.grid[4][0]);

        // The delete button empties the selected cell again.
        press(Sudoku.deleteLayout);
        assertEquals(0, board.grid[4][0]);
    }

    @Test
    public void aDigitIsRefusedInItsRowColumnAndBox() {
        // The board starts empty, so only digits placed by this test can clash.
        board.grid = new int[9][9];
        // Each try is {row, col, expected}: 5 is kept at (0,0). It is then refused at (0,8) by
        // row, at (8,0) by column and at (1,1) by box. (4,4) shares no unit with (0,0) and takes
        // the 5.
        int[][] tries = {{0, 0, 5}, {0, 8, 0}, {8, 0, 0}, {1, 1, 0}, {4, 4, 5}};
        for (int[] cell : tries) {
            select(cell[0], cell[1]);
            key(5);
            assertEquals(cell[2], board.grid[cell[0]][cell[1]]);
        }
        // Three refusals cost three points.
        assertEquals("-3 Pts", Sudoku.badMovesText.getText().toString());
    }

    @Test
    public void typedDigitGoesToTheSelectedCellOnly() {
        solutionWithGaps();
        // With no cell selected, the typed digit is dropped.
        game.inputField.setText(String.valueOf(solution(2, 0)));
        assertEquals(0, board.grid[2][0]);
        select(2, 0);
        // Only the last character is used, so the leading "a0" has no effect on the move.
        game.inputField.setText("a0" + solution(2, 0));
        assertEquals(solution(2, 0), board.grid[2][0]);
        // The watcher empties the field after each move.
        assertEquals("", game.inputField.getText().toString());
    }

    @Test
    public void lastCellWinsAndWipesTheBoard() {
        // All of column 0 except (0, 0) is filled in, so the right digit there completes the
        // board.
        solutionWithGaps();
        for (int row = 1; row < 9; row++) {
            board.grid[row][0] = solution(row, 0);
        }
        select(0, 0);
        key(solution(0, 0));
        assertEquals(View.VISIBLE, Sudoku.goodJobLayout.getVisibility());
        // A second later the wipe has emptied every cell.
        AppTest.idleFor(1000);
        assertArrayEquals(new int[9][9], board.grid);
    }

    @Test
    public void restartAsksThenNoKeepsAndYesRenews() {
        // Selecting a cell and losing a point first gives the restart something to reset.
        select(0, 0);
        board.penalize();
        int[][] before = board.grid;
        // Restart only shows the yes/no prompt; No hides it and keeps the very same grid array.
        press(Sudoku.restLayout);
        assertEquals(View.VISIBLE, Sudoku.restSudokuLayout.getVisibility());
        press(Sudoku.noLayout);
        assertEquals(View.INVISIBLE, Sudoku.restSudokuLayout.getVisibility());
        assertEquals(before, board.grid);

        press(Sudoku.restLayout);
        // Yes puts a new grid array in place and resets the points, progress, saved Val, selection
        // and controls.
        press(Sudoku.yesLayout);
        assertNotEquals(before, board.grid);
        assertEquals(View.INVISIBLE, Sudoku.restSudokuLayout.getVisibility());
        assertEquals("...", Sudoku.badMovesText.getText().toString());
        assertEquals(81, Sudoku.progressBar.getProgress());
        assertEquals("81", game.getSharedPreferences("SudokuPrefs", 0).getString("Val", null));
        assertFalse(board.hasSelection);
        assertFalse(Sudoku.boardView.touchEnabled);
        assertFalse(Sudoku.deleteLayout.isEnabled());
    }

    @Test
    public void savedGridAndPointsComeBack() {
        solutionWithGaps();
        board.penalize();
        // Every drawing saves the grid
        draw(board);
        int[][] saved = board.grid;
        // A second activity reads back the saved grid and points.
        Robolectric.buildActivity(Sudoku.class).setup();
        assertArrayEquals(saved, Sudoku.puzzleView.grid);
        assertEquals("-1 Pts", Sudoku.badMovesText.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void progressBarHasRoundEnds() {
        // A 200 x 20 bar: with round ends the corner pixel (0, 0) stays transparent, while the
        // middle is filled with barColor.
        Bitmap bitmap = Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888);
        Sudoku.progressBar.layout(0, 0, 200, 20);
        Sudoku.progressBar.draw(new Canvas(bitmap));
        assertEquals(0, bitmap.getPixel(0, 0));
        assertEquals(Sudoku.progressBar.barColor, bitmap.getPixel(100, 10));
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsFiveLinks() {
        // The about button starts SudokuAbb, and that intent is reused to build the screen.
        press(Sudoku.aboutLayout);
        Intent opened = shadowOf(game).getNextStartedActivity();
        SudokuAbb about = Robolectric.buildActivity(SudokuAbb.class, opened).setup().get();
        assertEquals("V 1.0", about.versionText.getText().toString());
        // The rows are listed in LinkTouchListener's index order, 0 to 4.
        View[] rows = {about.webLayout, about.adsLayout, about.tubeLayout, about.shareLayout, about.mailLayout};
        String[] actions = {Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, Intent.ACTION_SENDTO};
        // The share row has no data because its intent is a chooser that wraps the send intent.
        Uri[] data = {Uri.parse("https://www.example.com/sudoku"), Uri.parse("market://details?id=com.valrolio.sudokupro"),
                Uri.parse(about.getString(R.string.strtub)), null, Uri.parse("mailto:")};
        for (int i = 0; i < 5; i++) {
            press(rows[i]);
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(actions[i], intent.getAction());
            assertEquals(data[i], intent.getData());
        }
    }
}
