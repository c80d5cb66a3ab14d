// Stand-in for the lifecycle library's startup initializer: attaches the process lifecycle owner.
package androidx.lifecycle;

import android.app.Application;
import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.startup.Initializer;

public final class ProcessLifecycleInitializer implements Initializer {
    @Override
    public List dependencies() {
        return Collections.emptyList();
    }

    @Override
    public Object create(Context context) {
        ProcessLifecycleOwner.instance.attach((Application) context.getApplicationContext());
        return ProcessLifecycleOwner.instance;
    }
}
