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
        Context context = this.mContext;
        String string = context.getString(R.string.androidx_startup);
        // A null bundle discovers and runs nothing.
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (true) {
                    HashSet discovered = this.mDiscovered;
                    if (!it.hasNext()) {
                        // Every key is scanned before any initializer runs. The same in-progress
                        // set is shared by every run.
                        Iterator it2 = discovered.iterator();
                        while (it2.hasNext()) {
                            doInitialize((Class) it2.next(), hashSet);
                        }
                        return;
                    }
                    String next = it.next();
                    // Metadata keys whose value is the startup marker name initializer classes
                    if (string.equals(bundle.getString(next, null))) {
                        Class<?> component = Class.forName(next);
                        // Matching classes that do not implement Initializer are skipped without error.
                        if (Initializer.class.isAssignableFrom(component)) {
                            discovered.add(component);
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

    // Initializes cls after its dependencies; hashSet holds the classes in progress to detect cycles
    public final Object doInitialize(Class cls, HashSet hashSet) {
        try {
            if (Trace.isEnabled()) {
                Trace.beginSection(cls.getSimpleName());
            }
            // A class already in progress means a dependency cycle and falls through to the
            // exception below.
            if (!hashSet.contains(cls)) {
                HashMap hashMap = this.mInitialized;
                // A cached result is returned, so each initializer's create runs only once.
                if (hashMap.containsKey(cls)) {
                    return hashMap.get(cls);
                }
                hashSet.add(cls);
                try {
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class<?> cls2 = (Class) it.next();
                            // Dependencies that are already initialized are skipped. Their results
                            // are not passed to this initializer.
                            if (!hashMap.containsKey(cls2)) {
                                doInitialize(cls2, hashSet);
                            }
                        }
                    }
                    Object result = initializer.create(this.mContext);
                    // A class leaves the in-progress set and enters the cache only after its
                    // create returns.
                    hashSet.remove(cls);
                    hashMap.put(cls, result);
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
