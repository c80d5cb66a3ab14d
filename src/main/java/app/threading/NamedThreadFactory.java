/*
 * Builds threads in one of two modes fixed by the constructor. The no-argument mode creates a
 * ProcessPriorityThread named by the payload string, with nextThreadId as its third argument. The
 * WorkTimer mode takes a thread from the default factory and names it with a rising counter.
 */
package app.threading;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import androidx.work.impl.utils.WorkTimer;

// kind 0 builds font request threads, kind 1 builds WorkManager timer threads
public final class NamedThreadFactory implements ThreadFactory {
    /**
     * kind picks the branch in newThread: 0 for the no-argument constructor, 1 for the WorkTimer one.
     */
    public final int kind;
    public final Object payload;
    public int nextThreadId;

    public NamedThreadFactory() {
        this.kind = 0;
        this.payload = "fonts-androidx";
        // In kind 0 this holds a priority value rather than an id and is never incremented.
        this.nextThreadId = Process.THREAD_PRIORITY_BACKGROUND;
    }

    public NamedThreadFactory(WorkTimer worker) {
        this.kind = 1;
        this.payload = worker;
        this.nextThreadId = 0;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                String str = (String) this.payload;
                return new ProcessPriorityThread(runnable, str, this.nextThreadId);
            default:
                Thread newThread = Executors.defaultThreadFactory().newThread(runnable);
                // The counter starts at 0, so the threads are named ...-thread-0, then -1, -2 and
                // so on.
                newThread.setName("WorkManager-WorkTimer-thread-" + this.nextThreadId);
                this.nextThreadId++;
                return newThread;
        }
    }
}
