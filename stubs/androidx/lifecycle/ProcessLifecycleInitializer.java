// Stand-in for the lifecycle library's startup initializer: attaches the process lifecycle owner.
package androidx.lifecycle;

import android.app.Application;
import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.startup.b_2;

public final class ProcessLifecycleInitializer implements b_2 {
    @Override
    public List a() {
        return Collections.emptyList();
    }

    @Override
    public Object b(Context context) {
        ProcessLifecycleOwner.instance.attach((Application) context.getApplicationContext());
        return ProcessLifecycleOwner.instance;
    }
}
