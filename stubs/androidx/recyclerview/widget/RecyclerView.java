// Stand-in for the list library's RecyclerView: a View that keeps its layout manager told of its size.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

import v0.o0_2;

public class RecyclerView extends View {
    public o0_2 layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public void setLayoutManager(o0_2 layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
    }

    public o0_2 getLayoutManager() {
        return layoutManager;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        layoutManager.n = w;
        layoutManager.o = h;
    }
}
