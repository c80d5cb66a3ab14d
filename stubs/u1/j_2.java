// Stand-in for the ads SDK's base banner view: no network; a loaded ad is a solid box with the word "Ad".
package u1;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import a2.e1_2;

public class j_2 extends TextView {
    public final e1_2 c = new e1_2();

    public j_2(Context context) {
        super(context);
    }

    public void loadAd() {
        c.i = new a2.z_2();
        setText("Ad");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#6A1B9A"));
        setGravity(Gravity.CENTER);
        setHeight((int) (50 * getResources().getDisplayMetrics().density));
    }
}
