package com.valrolio.sudoku;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.d_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.r_2;

import d.v0_2;

import s1.a_2;

import support.AdsManager;
import support.InitCallback;

/**
 * Registers itself both for activity callbacks and as an observer of the whole process lifecycle.
 */
public class SudoCle extends Application implements Application.ActivityLifecycleCallbacks, d_2 {

    public AdsManager adsManager;
    /**
     * Last activity started while no ad was on screen. Stays null until the first activity starts.
     */
    public Activity currentActivity;


    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);
        a_2.G(this, new InitCallback(0));

        // Observe the whole process lifecycle
        f0_2.k.h.a(this);
        // Created last in onCreate, before any activity callback can read isShowingAd.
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
    public void a(r_2 lifecycleOwner) {}

    @Override
    public void d(r_2 lifecycleOwner) {
        lifecycleOwner.g().u(this);
    }

    @Override
    public void e(r_2 lifecycleOwner) {}

    @Override
    public void f(r_2 lifecycleOwner) {
        // Passes the last recorded activity, which may be null if none has started yet.
        adsManager.showAdIfAvailable(currentActivity, new v0_2(24, adsManager));
    }

    @Override
    public void b(r_2 lifecycleOwner) {}

    @Override
    public void c(r_2 lifecycleOwner) {}
}
