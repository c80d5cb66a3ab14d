// Stand-in for the tracing library: tells whether tracing is on.
package t2;

import android.os.Trace;

public final class w_2 {
    public static boolean z() {
        return Trace.isEnabled();
    }
}
