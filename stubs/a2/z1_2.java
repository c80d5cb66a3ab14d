// Stand-in for the consent SDK's failure listener: logs the error it gets.
package a2;

import android.util.Log;

import java.util.function.Consumer;

import t2.i0_2;

public final class z1_2 implements Consumer<i0_2> {
    @Override
    public void accept(i0_2 error) {
        Log.w("Consent", error.getMessage() + " (" + error.code + ")");
    }
}
