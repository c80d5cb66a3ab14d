// Stand-in for the list library's RecyclerView: a View that keeps its layout manager told of its size.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class RecyclerView extends View {
    public LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // Passing null throws here, while the library's setLayoutManager accepts null.
        layoutManager.recyclerView = this;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        layoutManager.width = w;
        layoutManager.height = h;
    }

    // The list's size and paddings
    public abstract static class LayoutManager {
        public RecyclerView recyclerView;
        public int width;
        public int height;

        public int getPaddingBottom() {
            return recyclerView.getPaddingBottom();
        }

        public int getPaddingLeft() {
            return recyclerView.getPaddingLeft();
        }

        public int getPaddingRight() {
            return recyclerView.getPaddingRight();
        }

        public int getPaddingTop() {
            return recyclerView.getPaddingTop();
        }
    }

    // Draws over the list
    public abstract static class ItemDecoration {
        public void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        }
    }
}
