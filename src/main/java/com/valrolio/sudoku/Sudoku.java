package com.valrolio.sudoku;

import a2.z1_2;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.InputFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.e3_2;
import androidx.appcompat.widget.l4;

import com.google.android.gms.ads.AdClient;
import com.google.android.gms.ads.AdService;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdsLog;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;

import d.o_2;

import f0.k1_2;

import java.util.concurrent.Executor;

import support.InitCallback;

import t2.d_2;
import t2.e0_2;
import t2.i0_2;
import t2.i_2;
import t2.j0_2;
import t2.j_2;
import t2.k_2;
import t2.m;
import t2.n_2;
import t2.z_2;

import t3.a_2;

import v3.ActivityRef;
import v3.ButtonTouchListener;
import v3.DigitFilter;

/**
 * Main game screen. The widgets are held in static fields so that SudokuView can reach them
 * without a reference to this activity; they only point at the views of the most recent onCreate.
 */
public class Sudoku extends o_2 {

    public static SudokuView puzzleView;
    public Sudoku activity;
    public EditText inputField;
    public FrameLayout adContainer;
    public static int difficulty = 20;
    public static CustomRectanglesView boardView;
    public static CustomProgressBar progressBar;
    public static TextView badMovesText;
    public static RelativeLayout messageLayout;
    public static RelativeLayout restLayout;
    public static RelativeLayout deleteLayout;
    public static RelativeLayout aboutLayout;
    public static RelativeLayout restSudokuLayout;
    public static RelativeLayout yesLayout;
    public static RelativeLayout noLayout;
    public static RelativeLayout goodJobLayout;
    public j0_2 appServices;
    public AdView adView;

    // Builds the available form in a web view; must run on the main thread.
    public final void loadForm() {
        ActivityRef onLoaded = new ActivityRef(this);
        z1_2 onFailure = new z1_2();
        k_2 formLoader = (k_2) d_2.a(this).e.d();
        Handler mainHandler = z_2.a;
        // The main-thread check runs after the loader is fetched but before any web view is
        // created, so a call from another thread builds nothing.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        t2.l_2 formConfig = (t2.l_2) formLoader.b.get();
        // With no stored form configuration, the failure callback gets an i0_2 error and no view
        // is built.
        if (formConfig == null) {
            onFailure.accept(new i0_2("No available form can be built.", 3).a());
        } else {
            a0_2 formBuilder = (a0_2) formLoader.a.d();
            formBuilder.e = formConfig;
            j_2 form = (j_2) ((e0_2) new l4((d_2) formBuilder.d, formConfig).e).d();
            n_2 formView = ((t2.o_2) form.e).d();
            form.g = formView;
            // Colour 0 makes the web view background transparent.
            formView.setBackgroundColor(0);
            formView.getSettings().setJavaScriptEnabled(true);
            formView.setWebViewClient(new m(formView));
            // The callbacks are registered before the page starts loading, so a fast load still
            // finds them.
            form.i.set(new i_2(onLoaded, onFailure));
            WebView webView = form.g;
            t2.l_2 config = form.d;
            webView.loadDataWithBaseURL(config.a, config.b, "text/html", "UTF-8", null);
            // A follow-up on the form is scheduled 10000 ms (10 s) after loading begins.
            z_2.a.postDelayed(new androidx.activity.j_2(13, form), 10000L);
        }
    }

    @SuppressLint({"MissingInflatedId", "ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        setContentView(R.layout.sudo);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        a_2 paramsBuilder = new a_2();
        paramsBuilder.c = false;
        a_2 params = new a_2(paramsBuilder);

        j0_2 services = appServices = (j0_2) d_2.a(this).h.d();
        ActivityRef onUpdated = new ActivityRef(this);
        z1_2 onFailure = new z1_2();
        i1.k_2 taskRunner = services.b;
        ((Executor) taskRunner.d).execute(new k1_2(taskRunner, this, params, onUpdated, onFailure));

        MobileAds.initialize(this, new InitCallback(1));

        adContainer = findViewById(R.id.ad_view_container);
        // Posting defers the ad setup until the container has been attached and laid out.
        adContainer.post(new androidx.activity.j_2(18, this));

        // These statics must be assigned before any touch or text input reaches SudokuView,
        // because it reads them.
        puzzleView = findViewById(R.id.sudokuView);
        boardView = findViewById(R.id.Sdkebrd);
        progressBar = findViewById(R.id.progressBar);
        badMovesText = findViewById(R.id.txtvbadmov);
        messageLayout = findViewById(R.id.laymsg);
        restLayout = findViewById(R.id.layrest);
        deleteLayout = findViewById(R.id.laycoldel);
        aboutLayout = findViewById(R.id.layabb);
        restSudokuLayout = findViewById(R.id.layrestsod);
        yesLayout = findViewById(R.id.layes);
        noLayout = findViewById(R.id.layno);
        goodJobLayout = findViewById(R.id.laygoodjb);
        inputField = findViewById(R.id.editdef);

        // Restore the saved grid: rows separated by ';', cells by ','
        SudokuView view = puzzleView;
        String gridString = view.getContext().getSharedPreferences("SudokuPrefs", 0).getString("SudokuGrid", "");
        // An empty string means nothing was saved, so the freshly generated puzzle stays. More
        // than 9 rows or a non-numeric cell throws here.
        if (!gridString.isEmpty()) {
            String[] rows = gridString.split(";");
            for (int row = 0; row < rows.length; row++) {
                String[] cols = rows[row].split(",");
                for (int col = 0; col < cols.length; col++) {
                    view.grid[row][col] = Integer.parseInt(cols[col]);
                }
            }
        }

        // "Val" holds the progress value. The default of 81 means no penalties yet. A saved "78"
        // shows as "-3 Pts".
        String val = puzzleView.getContext().getSharedPreferences("SudokuPrefs", 0).getString("Val", "81");
        int points = Integer.parseInt(val);
        progressBar.setProgress(points);
        if (val.equals("81")) {
            badMovesText.setText("...");
        } else {
            points = points - 81;
            badMovesText.setText(String.valueOf(points) + " Pts");
        }
        Sudoku.messageLayout.setVisibility(View.INVISIBLE);
        Sudoku.goodJobLayout.setVisibility(View.INVISIBLE);
        Sudoku.restSudokuLayout.setVisibility(View.INVISIBLE);
        // Board input and the delete button stay off until a cell is touched;
        // SudokuView.onTouchEvent turns them back on.
        Sudoku.boardView.touchEnabled = false;
        Sudoku.deleteLayout.setBackgroundResource(R.drawable.coldelk);
        Sudoku.deleteLayout.setEnabled(false);


        inputField.setFilters(new InputFilter[]{new DigitFilter()});
        inputField.addTextChangedListener(new e3_2(this, 2));
        aboutLayout.setOnTouchListener(new ButtonTouchListener(1, this));
        deleteLayout.setOnTouchListener(new ButtonTouchListener(2, this));
        restLayout.setOnTouchListener(new ButtonTouchListener(3, this));
        yesLayout.setOnTouchListener(new ButtonTouchListener(4, this));
        // The integer argument selects which action each listener performs.
        noLayout.setOnTouchListener(new ButtonTouchListener(0, this));

    }

    @Override
    public final void onPause() {
        // The ad service is paused and destroyed along with the activity. A RemoteException is
        // only logged, so the lifecycle call still reaches super.
        BaseAdView adView = this.adView;
        if (adView != null) {
            AdClient adClient = adView.client;
            try {
                AdService adService = adClient.service;
                if (adService != null) {
                    adService.pause();
                }
            } catch (RemoteException e) {
                AdsLog.warn(e);
            }
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        BaseAdView adView = this.adView;
        if (adView != null) {
            AdClient adClient = adView.client;
            try {
                AdService adService = adClient.service;
                if (adService != null) {
                    adService.destroy();
                }
            } catch (RemoteException e) {
                AdsLog.warn(e);
            }
        }
        super.onDestroy();
    }
}
