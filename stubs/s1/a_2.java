// Stand-in for two outside helpers merged under one name: the ads SDK's initialize (G, no network)
// and the Kotlin runtime's parameter checks (m, b).
package s1;

import android.content.Context;

public final class a_2 {
    public static void G(Context context, Runnable onInitialized) {
        onInitialized.run();
    }

    public static void m(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
