/*
 * Thread that applies its stored priority to itself as it starts, so the runnable runs at that
 * priority.
 */
package app.threading;

import android.os.Process;

/**
 * A named thread that sets its own process priority before it runs the runnable.
 */
public final class ProcessPriorityThread extends Thread {
    public final int priority;

    public ProcessPriorityThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.priority = priority;
    }

    @Override
    public final void run() {
        // Set here rather than in the constructor because setThreadPriority(int) acts on the
        // calling thread, which is this thread only once it has started.
        Process.setThreadPriority(this.priority);
        super.run();
    }
}
