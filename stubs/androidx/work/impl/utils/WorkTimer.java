// Stand-in for WorkManager's WorkTimer; nothing of it is called.
package androidx.work.impl.utils;

public final class WorkTimer {
}
