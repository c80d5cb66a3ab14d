/*
 * Drives the app's launch inside one JVM. The startup provider is created first, then the splash
 * activity. Time is let pass with AppTest.idleFor before each picture. The Intent the splash
 * started is then used to build the game activity. picture renders an activity's laid-out window
 * to a PNG file.
 */
package com.valrolio.sudoku;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.startup.InitializationProvider;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, hosted by Robolectric (not a test; run it with -Dtest=Start): the startup provider,
 * the splash and its countdown, then the game screen, each saved as a PNG under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        // Created by hand before any activity, so whatever its onCreate sets up from the manifest
        // meta-data exists when the splash is created.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        AppTest.idleFor(2000);
        picture(splash, "target/splash.png");
        AppTest.idleFor(3000);
        // getNextStartedActivity gives the Intent the splash passed to startActivity within the
        // 5000 ms let pass so far (2000 + 3000), or null if it started none.
        Activity game = Robolectric.buildActivity(Sudoku.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        AppTest.idleFor(0);
        picture(game, "target/sudoku.png");
    }

    static void picture(Activity activity, String file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor view must already be measured, since a zero width or height makes createBitmap
        // throw. With w411dp-h891dp at xxhdpi (3x), the bitmap is 1233 by 2673 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
