/*
 * Custom view that draws a rounded horizontal bar: a background pill filling the view and a
 * foreground pill whose width is progress / max of the view width. progress starts equal to max
 * (81), so the bar starts full. Each setter updates its paint, field or label and calls invalidate
 * so the next onDraw picks up the change. Two TextView labels are created and styled in the
 * constructor but are not added to any layout here.
 */
package com.valrolio.sudoku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CustomProgressBar extends View {
    public Paint barPaint;
    public Paint backgroundPaint;
    public RectF barRect;
    /**
     * Expected to stay between 0 and max: values above max stretch the bar past the view's right
     * edge, and negative values give a negative width.
     */
    public int progress = 81;
    public int max = 81;
    /**
     * Copied into barPaint in the constructor; assigning the field alone does not recolour the
     * bar, so use setBarColor.
     */
    public int barColor = Color.parseColor("#FF4500");
    public int backgroundColor = Color.WHITE;
    public TextView progressText;
    public TextView maxText;

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(barColor);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        barRect = new RectF();

        // Initialiser les TextView
        progressText = new TextView(getContext());
        maxText = new TextView(getContext());

        // Configurer les styles de texte (vous pouvez les modifier)
        progressText.setTextColor(Color.WHITE);
        maxText.setTextColor(Color.WHITE);

        // Both labels wrap their content
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressText.setLayoutParams(params);
        maxText.setLayoutParams(params);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();

        // Assurez-vous que progressText contient un texte
        progressText.setText("-"+String.valueOf(this.progress)+"Pts");
        maxText.setText("");
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Float division: progress 27 with max 81 gives 0.333, so a 300 px wide view shows a 100
        // px bar. If max is 0, the result is infinite or NaN.
        float progressPercent = (float) progress / max;
        float progressWidth = width * progressPercent;

        // Draw background
        barRect.set(0, 0, width, height);
        // A corner radius of half the height makes both ends fully round. The background is drawn
        // first so the bar paints over it.
        canvas.drawRoundRect(barRect, height / 2.0f, height / 2.0f, backgroundPaint);

        // Draw progress bar
        barRect.set(0, 0, progressWidth, height);
        canvas.drawRoundRect(barRect, height / 2.0f, height / 2.0f, barPaint);

        // Measure the progress and max labels
        progressText.measure(0, 0);
        maxText.measure(0, 0);
        float progressTextWidth = progressText.getMeasuredWidth();
        float progressTextHeight = progressText.getMeasuredHeight();
        float progressTextHeightPadding = progressText.getPaint().descent();

        float maxTextWidth = maxText.getMeasuredWidth();
        float maxTextHeight = maxText.getMeasuredHeight();
        float maxTextHeightPadding = maxText.getPaint().descent();

    }

    @Override
    public void setBackgroundColor(int color) {
        // Overrides View's method without calling super, so only the bar's track paint changes and
        // the view's own background drawable is left as it is.
        backgroundColor = color;
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setBarColor(int color) {
        barColor = color;
        barPaint.setColor(color);
        invalidate();
    }

    public void setMaxTextColor(String color) {
        // parseColor throws IllegalArgumentException for a string it cannot read, before the label
        // is touched.
        int parsedColor = Color.parseColor(color);
        maxText.setTextColor(parsedColor);
        invalidate(); // Repaint to apply text color change
    }

    // Sets the progress text color
    public void setProgressTextColor(String color) {
        int parsedColor = Color.parseColor(color);
        progressText.setTextColor(parsedColor);
        invalidate(); // Repaint to apply text color change
    }

    // Sets the text size of both labels
    public void setTextSize(float size) {
        // TextView.setTextSize(float) treats the value as scaled pixels (sp).
        progressText.setTextSize(size);
        maxText.setTextSize(size);
        invalidate(); // Repaint to apply text size change
    }
}
