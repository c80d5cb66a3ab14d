// Stand-in for the consent SDK's consent form: d its configuration, e the provider of its web view,
// g that web view, i the callbacks that wait for the page.
package t2;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final l_2 d;
    public final o_2 e;
    public n_2 g;
    public final AtomicReference<i_2> i = new AtomicReference<>();

    public j_2(Context context, l_2 config) {
        d = config;
        e = new o_2(context, this);
    }
}
