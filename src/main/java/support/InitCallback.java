/*
 * Callback run when the ads SDK finishes initializing; it only logs its kind, 0 or 1, under the
 * "Ads" tag.
 */
package support;

import android.util.Log;

/**
 * Told by the ads SDK that its initialization is done; kind 0 from SudoCle, 1 from Sudoku.
 */
public final class InitCallback implements Runnable {
    public final int kind;

    public InitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Log.d("Ads", "initialized (" + kind + ")");
    }
}
