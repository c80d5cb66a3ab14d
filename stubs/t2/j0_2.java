// Stand-in for the consent SDK's consent information: b runs its updates off the main thread.
package t2;

import java.util.concurrent.Executors;

public final class j0_2 {
    public final i1.k_2 b = new i1.k_2(Executors.newSingleThreadExecutor());
}
