// Stand-in for the consent SDK's pair of form callbacks: a on load, b on failure.
package t2;

import java.util.function.Consumer;

public final class i_2 {
    public final Consumer<j_2> a;
    public final Consumer<i0_2> b;

    public i_2(Consumer<j_2> a, Consumer<i0_2> b) {
        this.a = a;
        this.b = b;
    }
}
