// Stand-in for the consent SDK's service, one per application: h provides the consent information
// and e the form loader. No network.
package t2;

import android.content.Context;

public final class d_2 {
    public static d_2 instance;
    public final Context context;
    public final e0_2 h;
    public final e0_2 e;

    d_2(Context context) {
        this.context = context;
        j0_2 information = new j0_2();
        k_2 loader = new k_2(this);
        h = () -> information;
        e = () -> loader;
    }

    public static synchronized d_2 a(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new d_2(application);
        }
        return instance;
    }
}
