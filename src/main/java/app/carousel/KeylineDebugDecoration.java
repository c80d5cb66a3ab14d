/*
 * Draws one straight line per entry in keylines on top of the RecyclerView's children, so carousel
 * keyline positions can be seen. For each keyline it sets the paint colour, then reads parent
 * bounds from the CarouselLayoutManager's orientationHelper and the keyline's location, and spans
 * the line across the list at that spot. keylines starts as an empty unmodifiable list, so nothing
 * is drawn until it is replaced.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.valrolio.sudoku.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeylineDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    /**
     * Raw list read as Keyline objects in onDrawOver; any other element type fails with
     * ClassCastException during drawing.
     */
    public List keylines = Collections.unmodifiableList(new ArrayList());

    public KeylineDebugDecoration() {
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        // Stroke width is reloaded from the dimension resource on every draw, replacing the 5.0f
        // set in the constructor.
        this.paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (Keyline keyline : (List<Keyline>) this.keylines) {
            // Blend magenta towards blue with a ratio of 0
            float inverseRatio = 1.0f - 0.0f;
            // With a ratio of 0 each channel equals the magenta one, e.g. red is 255 * 1 + 0 * 0 =
            // 255, so every keyline is painted magenta.
            float alpha = Color.alpha(Color.MAGENTA) * inverseRatio + Color.alpha(Color.BLUE) * 0.0f;
            float red = Color.red(Color.MAGENTA) * inverseRatio + Color.red(Color.BLUE) * 0.0f;
            float green = Color.green(Color.MAGENTA) * inverseRatio + Color.green(Color.BLUE) * 0.0f;
            float blue = Color.blue(Color.MAGENTA) * inverseRatio + Color.blue(Color.BLUE) * 0.0f;
            this.paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // Both casts require the RecyclerView's layout manager to be a CarouselLayoutManager;
            // any other type throws ClassCastException.
            boolean isVertical = ((CarouselLayoutManager) recyclerView.getLayoutManager()).isVertical();
            float top = 0.0f;
            CarouselLayoutManager layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            float bottom;
            float left;
            float right;
            // Vertical draws a line at the keyline's x from the top down to the bottom edge.
            // Horizontal draws it at the keyline's y from the left to the right edge.
            if (isVertical) {
                top = layoutManager.orientationHelper.getParentTop();
                CarouselOffsets carouselOffsets = layoutManager.orientationHelper;
                // The top came from getParentTop above, which uses the same edge: edge 0 gives a
                // line from 0 to the full height, other edges run from the top padding to height
                // minus bottom padding.
                int edge = carouselOffsets.edge;
                RecyclerView.LayoutManager parent = carouselOffsets.layoutManager;
                // Edge 0 uses the full height. Any other edge subtracts the bottom padding from it.
                switch (edge) {
                    case 0:
                        bottom = parent.height;
                        break;
                    default:
                        bottom = parent.height - parent.getPaddingBottom();
                        break;
                }
                left = keyline.location;
                right = keyline.location;
            } else {
                // With edge 0 the line runs between the left and right padding; any other edge
                // spans from 0 to the full width.
                left = layoutManager.orientationHelper.getParentLeft();
                right = layoutManager.orientationHelper.getParentRight();
                top = keyline.location;
                bottom = keyline.location;
            }
            canvas.drawLine(left, top, right, bottom, this.paint);
        }
    }
}
