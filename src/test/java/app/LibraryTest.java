/*
 * Robolectric tests of shared library parts. They check thread factory naming and the font
 * thread's priority, ClassReference equality and its null check, and the keyline decoration
 * drawing one line across the carousel's padded extent. Native graphics mode is on so that drawn
 * pixels can be read back from a bitmap.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Process;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.utils.WorkTimer;

import app.carousel.KeylineDebugDecoration;
import app.carousel.Keyline;
import app.reflect.ClassReference;
import app.threading.NamedThreadFactory;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.List;
import java.util.concurrent.ThreadFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {
    @Test
    public void threadFactoriesNameTheirThreadsAndFontThreadsSetTheirPriority() throws Exception {
        // A one-element array lets the lambda, which runs on the new thread, pass back the
        // priority it saw; join() makes that write visible here.
        int[] priority = new int[1];
        Thread font = new NamedThreadFactory().newThread(() -> priority[0] = Process.getThreadPriority(Process.myTid()));
        assertEquals("fonts-androidx", font.getName());
        font.start();
        font.join();
        // Holds because the font thread sets its own priority before its runnable runs.
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);

        // A factory built with a WorkTimer numbers its threads from 0 in the order they are
        // created.
        ThreadFactory timers = new NamedThreadFactory(new WorkTimer());
        assertEquals("WorkManager-WorkTimer-thread-0", timers.newThread(() -> { }).getName());
        assertEquals("WorkManager-WorkTimer-thread-1", timers.newThread(() -> { }).getName());
    }

    @Test
    public void classReferencesCompareByClass() {
        // Equality and hashCode depend only on the wrapped Class, not on the instance.
        assertEquals(new ClassReference(String.class), new ClassReference(String.class));
        assertEquals(new ClassReference(String.class).hashCode(), new ClassReference(String.class).hashCode());
        assertNotEquals(new ClassReference(String.class), new ClassReference(Integer.class));
        assertTrue(new ClassReference(String.class).toString().endsWith("(Kotlin reflection is not available)"));
        // A null class is refused at construction, and the message names the parameter jClass.
        NullPointerException refused = assertThrows(NullPointerException.class, () -> new ClassReference(null));
        assertTrue(refused.getMessage().contains("jClass"));
    }

    // Draws a carousel of 200 x 100 with paddings 10, 20, 30, 40 moved by (dx, dy) into a bitmap
    static Bitmap keylines(int orientation, int dx, int dy) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new CarouselLayoutManager(orientation));
        list.setPadding(10, 20, 30, 40);
        // Fixes the bounds at 200 x 100, so the decoration sees the paddings as left 10, top 20,
        // right 30 and bottom 40.
        list.layout(0, 0, 200, 100);
        KeylineDebugDecoration decoration = new KeylineDebugDecoration();
        // A single keyline at 0 gives exactly one line to check.
        decoration.keylines = List.of(new Keyline(0));
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The line at 0 would sit on the bitmap's edge; the tests shift it by 50 on the cross axis
        // so both sides of the stroke are visible.
        canvas.translate(dx, dy);
        decoration.onDrawOver(canvas, list);
        return bitmap;
    }

    @Test
    public void keylineDecorationDrawsALineAlongThePaddedExtent() {
        // Opaque magenta in ARGB. Pixels of a fresh bitmap that nothing drew on read 0, fully
        // transparent.
        int magenta = 0xFFFF00FF;
        // Horizontal: y = 0 from left padding to width less right padding, 2 px wide
        Bitmap horizontal = keylines(0, 0, 50);
        // The line runs from x 10 to x 169 (200 - 30 - 1) and covers rows 49 and 50 after the
        // shift of 50.
        assertEquals(magenta, horizontal.getPixel(10, 49));
        assertEquals(magenta, horizontal.getPixel(169, 50));
        // The pixels just past each end (x 9 and x 170) and the row below the stroke (y 51) stay
        // clear.
        assertEquals(0, horizontal.getPixel(9, 50));
        assertEquals(0, horizontal.getPixel(170, 50));
        assertEquals(0, horizontal.getPixel(100, 51));
        // Vertical: x = 0 from top padding to height less bottom padding
        Bitmap vertical = keylines(1, 50, 0);
        // Vertical case: rows 20 to 59 (100 - 40 - 1), in columns 49 and 50 after the shift.
        assertEquals(magenta, vertical.getPixel(49, 20));
        assertEquals(magenta, vertical.getPixel(50, 59));
        assertEquals(0, vertical.getPixel(50, 19));
        assertEquals(0, vertical.getPixel(50, 60));
        assertEquals(0, vertical.getPixel(51, 40));
    }
}
