/*
 * Robolectric tests of start-up, ads and consent. They cover the startup provider and
 * AppInitializer's ordering, the splash's app-open ad and its countdown to the game, the game
 * banner's lifecycle, and the consent form's loading and display. Time is driven with idleFor on
 * the main looper, and statics that Robolectric keeps between tests are reset by hand.
 */
package com.valrolio.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;
import androidx.startup.StartupException;

import app.startup.AppInitializer;
import app.startup.Initializer;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentServices;
import com.google.android.ump.FormLoader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Moves the main looper's clock forward by millis and runs everything that falls due, so
     * delayed posts such as a 2000 ms hide happen without real waiting.
     */
    static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startRunsTheProviderThenTheSplashOpensTheGameAndTheAppOpenAdShowsOnReturn() {
        SudoCle app = (SudoCle) RuntimeEnvironment.getApplication();
        // Robolectric keeps statics across tests: forget the earlier tests' Applications
        AppInitializer.sInstance = null;
        // Keeps only this test's Application as a process lifecycle observer, so observers left by
        // earlier tests do not react to the stop and restart below.
        ProcessLifecycleOwner.instance.registry.observers.retainAll(Collections.singleton(app));
        // Creating the provider runs discovery, which must record ProcessLifecycleInitializer
        // among the initialized classes.
        Robolectric.setupContentProvider(InitializationProvider.class);
        assertTrue(AppInitializer.sInstance.mInitialized.containsKey(ProcessLifecycleInitializer.class));

        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        // After setup, an app-open ad is already cached.
        assertNotNull(app.adsManager.appOpenAd);
        // Going to the background and coming back brings the cached ad up over the activity.
        controller.pause().stop();
        controller.restart();
        assertTrue(app.adsManager.isShowingAd);
        // Dismissing the ad's dialog and running the posted work ends the show, clears isShowingAd
        // and loads a fresh ad.
        ShadowDialog.getLatestDialog().dismiss();
        idleFor(0);
        assertFalse(app.adsManager.isShowingAd);
        assertNotNull(app.adsManager.appOpenAd);

        // Halfway through the 5000 ms countdown the bar is near 50; a window is allowed because
        // ticks come only every 100 ms.
        idleFor(2500);
        assertTrue(splash.progress >= 45 && splash.progress <= 55);
        assertEquals(splash.progress, splash.progressBar.getProgress());
        // Once the full time has passed, the game activity has been started and the splash is
        // finishing.
        idleFor(2500);
        assertEquals(Sudoku.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gameBannerLoadsAndIsPausedAndDestroyedWithTheGame() {
        ActivityController<Sudoku> controller = Robolectric.buildActivity(Sudoku.class).setup();
        Sudoku game = controller.get();
        // Running the posted work lets the banner task add its AdView.
        idleFor(0);
        // The banner is the container's first child and is the same object held in adView.
        AdView banner = (AdView) game.adContainer.getChildAt(0);
        assertSame(banner, game.adView);
        assertEquals("Ad", banner.getText().toString());
        controller.pause();
        // Pausing and then destroying the activity reach the banner's underlying service.
        assertTrue(banner.client.service.paused);
        controller.stop().destroy();
        assertTrue(banner.client.service.destroyed);
    }

    /**
     * Blocks until the task runner's executor has handled everything queued before it, by
     * submitting an empty task and waiting on it, then returns the form loader that this produced.
     */
    static FormLoader consentUpdated(Sudoku game) throws Exception {
        ((ExecutorService) game.appServices.taskRunner.executor).submit(() -> { }).get();
        return ConsentServices.get(game).formLoader.get();
    }

    @Test
    public void consentUpdateLoadsTheFormAndShowsIt() throws Exception {
        Sudoku game = Robolectric.buildActivity(Sudoku.class).setup().get();
        // After the consent update, a form configuration is present.
        assertNotNull(consentUpdated(game).configuration.get());
        // Running the posted work lets the form load and its dialog appear.
        idleFor(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's view is the form's WebView, and the last page it loaded carries the consent
        // base URL.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) shadowOf(dialog).getView()).getLastLoadDataWithBaseURL();
        assertEquals("https://localhost/consent/", page.baseUrl);
        assertTrue(page.data.contains("consent"));
    }

    @Test
    public void formWithoutAnUpdateBuildsNothing() throws Exception {
        Sudoku game = Robolectric.buildActivity(Sudoku.class).setup().get();
        FormLoader formLoader = consentUpdated(game);
        idleFor(0);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // With the configuration removed, loadForm has nothing to build the form from.
        formLoader.configuration.set(null);
        game.loadForm();
        // Waits 11 s so that any delayed work, time-outs included, has run.
        idleFor(11000);
        // No new dialog appeared: the latest one is still the dialog from before.
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Records the order in which initializers ran; it is static so the instances that
     * AppInitializer creates can reach it.
     */
    static final List<Class> ran = new ArrayList<>();

    /**
     * Initializer with no dependencies that records its class and returns "first"; the subclasses
     * reuse its create.
     */
    public static class First implements Initializer {
        public List dependencies() {
            return Collections.emptyList();
        }

        public Object create(Context context) {
            ran.add(getClass());
            return "first";
        }
    }

    /**
     * Depends on First, so First must run before it.
     */
    public static class Second extends First {
        public List dependencies() {
            return Collections.singletonList(First.class);
        }
    }

    /**
     * Depends on itself, which is a cycle of one.
     */
    public static class Loop extends First {
        public List dependencies() {
            return Collections.singletonList(Loop.class);
        }
    }

    /**
     * Builds metadata in the form the startup provider reads: each class name mapped to
     * "androidx.startup".
     */
    static Bundle listing(String... names) {
        Bundle bundle = new Bundle();
        for (String name : names) {
            bundle.putString(name, "androidx.startup");
        }
        return bundle;
    }

    @Test
    public void appInitializerRunsEachOnceDependenciesFirstAndRefusesCyclesAndMissingClasses() {
        Context context = RuntimeEnvironment.getApplication();
        ran.clear();
        AppInitializer initializer = new AppInitializer(context);
        // Second is listed before First but runs after it. First runs once, although it is reached
        // both directly and as Second's dependency. String is not an Initializer and is not run.
        initializer.discoverComponents(listing(Second.class.getName(), First.class.getName(), String.class.getName()));
        assertEquals(List.of(First.class, Second.class), ran);
        // Each class keeps its own create result, and Second's is the one it inherits from First.
        assertEquals("first", initializer.mInitialized.get(Second.class));
        assertFalse(initializer.mInitialized.containsKey(String.class));

        // A self-dependency surfaces as a StartupException whose cause reports the cycle.
        StartupException cycle = assertThrows(StartupException.class, () -> new AppInitializer(context).discoverComponents(listing(Loop.class.getName())));
        assertTrue(cycle.getCause().getMessage().contains("Cycle detected"));
        // An unknown class name surfaces as a StartupException caused by ClassNotFoundException.
        StartupException missing = assertThrows(StartupException.class, () -> new AppInitializer(context).discoverComponents(listing("no.such.Initializer")));
        assertTrue(missing.getCause() instanceof ClassNotFoundException);
    }
}
