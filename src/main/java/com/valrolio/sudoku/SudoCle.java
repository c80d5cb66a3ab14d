/*
 * Application class that starts the Mobile Ads SDK, keeps track of the most recently started
 * activity, and on each process-wide start asks AdsManager to show an ad in that activity. In
 * onCreate it registers itself both for activity callbacks and as an observer of the process
 * lifecycle, then creates adsManager.
 */
package com.valrolio.sudoku;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import support.AdsManager;
import support.InitCallback;
import support.ShowAdCompleteListener;

public class SudoCle extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public AdsManager adsManager;
    /**
     * Stays null until the first onActivityStarted, and keeps an older activity while an ad is
     * showing.
     */
    public Activity currentActivity;


    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new InitCallback(0));

        // Observe the whole process lifecycle
        ProcessLifecycleOwner.instance.registry.addObserver(this);
        // Created after both registrations, so a callback that arrives before this line would find
        // adsManager still null.
        adsManager = new AdsManager();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Keep the current activity unchanged while an ad is on screen
        if(!adsManager.isShowingAd)
            currentActivity = activity;
    }
    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {}

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // Detaches this observer from the owner's lifecycle once that owner is destroyed.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {}

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        // Passes whatever currentActivity holds at this moment, and a new listener bound to the
        // same adsManager each time.
        adsManager.showAdIfAvailable(currentActivity, new ShowAdCompleteListener(24, adsManager));
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {}

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {}
}
