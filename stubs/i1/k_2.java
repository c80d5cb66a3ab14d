// Stand-in for the consent SDK's task runner: d is its background executor.
package i1;

import java.util.concurrent.Executor;

public final class k_2 {
    public final Executor d;

    public k_2(Executor d) {
        this.d = d;
    }
}
