// Stand-in for the consent SDK's consent information: taskRunner runs its updates off the main thread.
package com.google.android.ump;

import java.util.concurrent.Executors;

public final class ConsentInformation {
    public final TaskRunner taskRunner = new TaskRunner(Executors.newSingleThreadExecutor());
}
