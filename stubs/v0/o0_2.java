// Stand-in for the list library's LayoutManager: n and o are its list's width and height; B, C, D
// and E its bottom, left, right and top padding.
package v0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class o0_2 {
    public RecyclerView recyclerView;
    public int n;
    public int o;

    public int B() {
        return recyclerView.getPaddingBottom();
    }

    public int C() {
        return recyclerView.getPaddingLeft();
    }

    public int D() {
        return recyclerView.getPaddingRight();
    }

    public int E() {
        return recyclerView.getPaddingTop();
    }
}
