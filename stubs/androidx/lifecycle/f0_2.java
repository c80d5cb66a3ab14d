// Stand-in for the lifecycle library's ProcessLifecycleOwner: once attached to the Application it
// calls f when the first activity starts and e when the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class f0_2 implements r_2, Application.ActivityLifecycleCallbacks {
    public static final f0_2 k = new f0_2();
    public final Lifecycle h = new Lifecycle();
    public int started;

    public void attach(Application application) {
        started = 0;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public Lifecycle g() {
        return h;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (d_2 observer : h.observers) {
                observer.f(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            for (d_2 observer : h.observers) {
                observer.e(this);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
