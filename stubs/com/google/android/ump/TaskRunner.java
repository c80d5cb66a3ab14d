// Stand-in for the consent SDK's task runner: executor runs in the background.
package com.google.android.ump;

import java.util.concurrent.Executor;

public final class TaskRunner {
    public final Executor executor;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }
}
