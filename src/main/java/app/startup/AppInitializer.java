package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.valrolio.sudoku.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Runs the initializer classes listed in manifest metadata, each at most once per process, with
 * dependencies first.
 */
public final class AppInitializer {
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();
    public final Context mContext;
    public final HashMap mInitialized;
    public final HashSet mDiscovered = new HashSet();

    public AppInitializer(Context context) {
        // Keeps the application context, so the process-wide singleton never holds an activity.
        this.mContext = context.getApplicationContext();
        this.mInitialized = new HashMap();
    }

    /**
     * Double-checked locking. The volatile field lets other threads see a fully built instance.
     * The first caller's context is the one kept.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverComponents(Bundle bundle) {
        String startupMarker = this.mContext.getString(R.string.androidx_startup);
        // A null bundle discovers and runs nothing.
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Every key is scanned before any initializer runs. The same in-progress
                        // set is shared by every run.
                        Iterator it2 = this.mDiscovered.iterator();
                        while (it2.hasNext()) {
                            doInitialize((Class) it2.next(), initializing);
                        }
                        return;
                    }
                    String key = it.next();
                    // Metadata keys whose value is the startup marker name initializer classes
                    if (startupMarker.equals(bundle.getString(key, null))) {
                        Class<?> component = Class.forName(key);
                        // Matching classes that do not implement Initializer are skipped without error.
                        if (Initializer.class.isAssignableFrom(component)) {
                            this.mDiscovered.add(component);
                        }
                    }
                }
            } catch (ClassNotFoundException exception) {
                // A listed class that cannot be loaded aborts discovery, wrapped in an unchecked
                // StartupException.
                throw new StartupException(exception);
            }
        }
    }

    // Initializes cls after its dependencies; initializing holds the classes in progress to detect cycles
    public final Object doInitialize(Class cls, HashSet initializing) {
        try {
            if (Trace.isEnabled()) {
                Trace.beginSection(cls.getSimpleName());
            }
            // A class already in progress means a dependency cycle and falls through to the
            // exception below.
            if (!initializing.contains(cls)) {
                // A cached result is returned, so each initializer's create runs only once.
                if (this.mInitialized.containsKey(cls)) {
                    return this.mInitialized.get(cls);
                }
                initializing.add(cls);
                try {
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class<?> dependency = (Class) it.next();
                            // Dependencies that are already initialized are skipped. Their results
                            // are not passed to this initializer.
                            if (!this.mInitialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    Object result = initializer.create(this.mContext);
                    // A class leaves the in-progress set and enters the cache only after its
                    // create returns.
                    initializing.remove(cls);
                    this.mInitialized.put(cls, result);
                    return result;
                } catch (Throwable throwable) {
                    // This also wraps a cycle exception or failure from any nested dependency, so
                    // callers see StartupException.
                    throw new StartupException(throwable);
                }
            }
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
        } finally {
            Trace.endSection();
        }
    }
}
