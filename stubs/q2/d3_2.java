// Stand-in for the ads SDK's logger.
package q2;

import android.util.Log;

public final class d3_2 {
    public static void g(Exception e) {
        Log.w("Ads", e);
    }
}
