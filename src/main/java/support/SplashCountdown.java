/*
 * Countdown over millis that ticks every 100 ms, sets the elapsed share as a 0 to 100 percentage
 * on the splash's bar, and then starts the Sudoku activity and finishes the splash.
 */
package support;

import android.content.Intent;
import android.os.CountDownTimer;

import com.valrolio.sudoku.Splash;
import com.valrolio.sudoku.Sudoku;

/**
 * Moves the splash's bar with the time gone, then opens the game and finishes the splash.
 */
public final class SplashCountdown extends CountDownTimer {
    public final Splash splash;
    public final long millis;

    public SplashCountdown(Splash splash, long millis) {
        super(millis, 100);
        this.splash = splash;
        this.millis = millis;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Multiplies before dividing so no precision is lost: with millis 5000 and 2500 left,
        // (5000 - 2500) * 100 / 5000 = 50. millis must be above zero.
        splash.progress = (int) ((millis - millisUntilFinished) * 100 / millis);
        splash.progressBar.setProgress(splash.progress);
    }

    @Override
    public final void onFinish() {
        // The splash is finished after the game starts, so Back does not return to it.
        splash.startActivity(new Intent(splash, Sudoku.class));
        splash.finish();
    }
}
