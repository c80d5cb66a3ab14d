// Stand-in for the consent SDK's update, acting as its server: stores a plain local consent page as
// the form configuration and tells onUpdated on the main thread.
package f0;

import android.app.Activity;

import java.util.function.Consumer;

import t2.d_2;
import t2.i0_2;
import t2.k_2;
import t2.l_2;
import t2.z_2;
import t3.a_2;

public final class k1_2 implements Runnable {
    public final Activity activity;
    public final Runnable onUpdated;

    public k1_2(i1.k_2 taskRunner, Activity activity, a_2 params, Runnable onUpdated, Consumer<i0_2> onFailure) {
        this.activity = activity;
        this.onUpdated = onUpdated;
    }

    @Override
    public void run() {
        k_2 loader = (k_2) d_2.a(activity).e.d();
        loader.b.set(new l_2("https://localhost/consent/",
                "<html><body><h3>Your consent</h3><p>May this app show you personalised ads?</p></body></html>"));
        z_2.a.post(onUpdated);
    }
}
