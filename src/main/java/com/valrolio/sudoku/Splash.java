/*
 * Shows the splash layout and starts a SplashCountdown of 5000 ms bound to this activity. The
 * progress bar is looked up only after the countdown has been started.
 */
package com.valrolio.sudoku;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import support.SplashCountdown;

public class Splash extends AppCompatActivity {

    public static final int STATE_IDLE = 0;

    public int progress = 0;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        new SplashCountdown(this, 5000L).start();

        progressBar = findViewById(R.id.prgLoading);
    }

}
