package com.valrolio.sudoku;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Strip of nine keys for the digits 1 to 9. Pressing a key passes that digit to the puzzle view.
 */
public class CustomRectanglesView extends View {
    public Bitmap background;
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint textPaint;
    public int selectedColumn = -1; // To track the selected column
    public boolean touchEnabled = true;

    public CustomRectanglesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        fillPaint = new Paint();
        // A transparent fill keeps the background bitmap visible behind each key.
        fillPaint.setColor(Color.TRANSPARENT); // Transparent fill color
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setColor(0xFFB19D6F); // Border color
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2); // Border width

        textPaint = new Paint();
        textPaint.setColor(Color.BLACK); // Set text color
        textPaint.setTextSize(50); // Set text size
        textPaint.setTextAlign(Paint.Align.CENTER); // Center text horizontally

        // Decoded once here and scaled to the view bounds on every draw.
        background = BitmapFactory.decodeResource(getResources(), R.drawable.keybrdbk);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // Draw the background
        Rect backgroundRect = new Rect(0, 0, width, height);
        canvas.drawBitmap(background, null, backgroundRect, null);

        // Integer division. A 1000 px view gives 111 px keys, leaving the last 1 px uncovered.
        int columnWidth = width / 9; // Width of each column

        for (int i = 0; i < 9; i++) {
            int startX = i * columnWidth;
            int endX = startX + columnWidth;
            int startY = 0;
            int endY = height;

            // Draw column
            canvas.drawRect(startX, startY, endX, endY, fillPaint);
            canvas.drawRect(startX, startY, endX, endY, strokePaint);

            // Calculate text position
            int textX = (startX + endX) / 2; // Center of the column
            // This is the text baseline, so the digits sit slightly above the vertical middle.
            int textY = height / 2; // Center of the view height

            // Draw text in the center of the rectangle
            canvas.drawText(String.valueOf(i + 1), textX, textY, textPaint);

        }
        // Highlight the selected column over the keys
        if (selectedColumn != -1) {
            int startX = selectedColumn * columnWidth;
            Paint selectedPaint = new Paint();
            selectedPaint.setColor(Color.parseColor("#E5A59A"));
            canvas.drawRect(startX, 0, startX + columnWidth, height, selectedPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) { // Check if touch is enabled
            // Returning false on the down event means this view gets no more events for that
            // gesture.
            return false; // Ignore touch events
        }

        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        int columnWidth = getWidth() / 9;

        // At 111 px per key, x = 500 gives column 4, which is digit 5. A touch in the leftover
        // right pixels stays on column 8.
        int column = Math.min((int) (x / columnWidth), 8);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                selectedColumn = column; // Set the new selected column
                invalidate(); // Redraw the view to show the new selection

                if (Sudoku.puzzleView != null) {
                    // The puzzle view receives the 1-based digit, not the column index.
                    Sudoku.puzzleView.setSelectedRowAndCol(selectedColumn + 1);
                    Sudoku.puzzleView.invalidate();
                }
                break;

            // Move and cancel events leave the selection as it is.
            case MotionEvent.ACTION_UP:
                selectedColumn = -1; // Reset the selected column on touch release
                invalidate(); // Redraw the view to remove the selection
                break;
        }

        return true; // Event handled
    }

}
