// Stand-in for the list library's ItemDecoration: b draws over the list.
package v0;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class m0_2 {
    public void b(Canvas canvas, RecyclerView recyclerView) {
    }
}
