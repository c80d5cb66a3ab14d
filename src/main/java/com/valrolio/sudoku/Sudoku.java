/*
 * Hosts the portrait Sudoku screen. It starts a consent-information update and ad initialization,
 * binds the board, progress bar and overlay layouts, restores the saved grid and score from the
 * "SudokuPrefs" preferences, and wires the input and touch listeners. Many views are kept in
 * static fields so SudokuView can show messages, switch the delete button and update the score
 * directly; those fields hold values only after onCreate has run setContentView and the lookups.
 * The grid format read here (rows joined by ';', cells by ',') is the one SudokuView.onDraw
 * writes, and "Val" holds the progress value that SudokuView.penalize lowers.
 */
package com.valrolio.sudoku;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.InputFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdClient;
import com.google.android.gms.ads.AdService;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdsLog;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInfoUpdate;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.ConsentServices;
import com.google.android.ump.FormBuilder;
import com.google.android.ump.FormCallbacks;
import com.google.android.ump.FormComponent;
import com.google.android.ump.FormConfiguration;
import com.google.android.ump.FormError;
import com.google.android.ump.FormErrorLogger;
import com.google.android.ump.FormLoader;
import com.google.android.ump.FormWebView;
import com.google.android.ump.FormWebViewClient;
import com.google.android.ump.MainThread;
import com.google.android.ump.TaskRunner;

import support.InitCallback;

public class Sudoku extends AppCompatActivity {

    /**
     * Static so SudokuView reaches these views without an activity reference; each is reassigned
     * on every onCreate, so the most recently created activity's views are the ones used.
     */
    public static SudokuView puzzleView;
    public Sudoku activity;
    public EditText inputField;
    public FrameLayout adContainer;
    /**
     * Read by every new SudokuView when it generates its puzzle; being static, it must hold the
     * wanted value before setContentView inflates the board.
     */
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
    /**
     * Set in onCreate to the consent information whose task runner executes the update request.
     */
    public ConsentInformation appServices;
    public AdView adView;

    // Builds the available form in a web view; must run on the main thread.
    public final void loadForm() {
        ActivityRef onLoaded = new ActivityRef(this);
        FormErrorLogger onFailure = new FormErrorLogger();
        FormLoader formLoader = ConsentServices.get(this).formLoader.get();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Web views may only be created on the main thread, so any other caller fails here
            // before a form is built.
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormConfiguration formConfig = formLoader.configuration.get();
        // With no stored form configuration, the failure callback gets a FormError and no view
        // is built.
        if (formConfig == null) {
            onFailure.accept(new FormError("No available form can be built.", 3).toFormError());
        } else {
            // Otherwise a fresh builder gets the configuration, and a form component built from it
            // supplies the form and its web view.
            FormBuilder formBuilder = formLoader.builderProvider.get();
            formBuilder.configuration = formConfig;
            ConsentForm form = new FormComponent(formBuilder.services, formConfig).formProvider.get();
            FormWebView formView = form.webViewProvider.get();
            form.webView = formView;
            // Transparent background lets the activity show through wherever the form's HTML
            // paints nothing; JavaScript is enabled before loading so the page's scripts can run.
            formView.setBackgroundColor(Color.TRANSPARENT);
            formView.getSettings().setJavaScriptEnabled(true);
            formView.setWebViewClient(new FormWebViewClient(formView));
            // Callbacks are attached before loading starts, so success reaches the ActivityRef and
            // failure the FormErrorLogger created for this call.
            form.callbacks.set(new FormCallbacks(onLoaded, onFailure));
            WebView webView = form.webView;
            FormConfiguration config = form.configuration;
            // Loads the configured HTML from a string, resolving relative references against
            // config.baseUrl, with no history URL.
            webView.loadDataWithBaseURL(config.baseUrl, config.html, "text/html", "UTF-8", null);
            // Queues PostedTask(13, form) on the main handler to run 10000 ms after loading was
            // started, whether or not the page has finished.
            MainThread.handler.postDelayed(new PostedTask(13, form), 10000L);
        }
    }

    @SuppressLint({"MissingInflatedId", "ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // Inflating R.layout.sudo constructs SudokuView, which generates a new puzzle from
        // difficulty; the saved grid read below then overwrites its cells.
        setContentView(R.layout.sudo);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ConsentRequestParameters paramsBuilder = new ConsentRequestParameters();
        paramsBuilder.tagForUnderAgeOfConsent = false;
        // The request parameters are copied from the builder object, with the under-age flag set
        // to false.
        ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);

        ConsentInformation services = appServices = ConsentServices.get(this).consentInformation.get();
        ActivityRef onUpdated = new ActivityRef(this);
        FormErrorLogger onFailure = new FormErrorLogger();
        TaskRunner taskRunner = services.taskRunner;
        // The consent update runs on the task runner's executor, so onCreate continues without
        // waiting; the result arrives through onUpdated or onFailure.
        taskRunner.executor.execute(new ConsentInfoUpdate(taskRunner, this, params, onUpdated, onFailure));

        MobileAds.initialize(this, new InitCallback(1));

        adContainer = findViewById(R.id.ad_view_container);
        // View.post queues PostedTask(18, this) on the UI thread, so it runs after onCreate
        // returns and once the container is attached.
        adContainer.post(new PostedTask(18, this));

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
        String gridString = view.getContext().getSharedPreferences("SudokuPrefs", Context.MODE_PRIVATE).getString("SudokuGrid", "");
        // An empty string, the default when nothing was saved, keeps the freshly generated puzzle.
        // Example: "5,0,3;..." puts 5, 0 and 3 into row 0, columns 0 to 2.
        if (!gridString.isEmpty()) {
            String[] rows = gridString.split(";");
            for (int row = 0; row < rows.length; row++) {
                String[] cols = rows[row].split(",");
                for (int col = 0; col < cols.length; col++) {
                    view.grid[row][col] = Integer.parseInt(cols[col]);
                }
            }
        }

        // Val is the stored progress value, 81 by default, which SudokuView.penalize lowers by one
        // per rejected move.
        String val = puzzleView.getContext().getSharedPreferences("SudokuPrefs", Context.MODE_PRIVATE).getString("Val", "81");
        int points = Integer.parseInt(val);
        progressBar.setProgress(points);
        // The default "81" shows "..." instead of "0 Pts". Otherwise the points are the progress
        // minus 81: a stored "78" sets progress 78 and shows "-3 Pts".
        if (val.equals("81")) {
            badMovesText.setText("...");
        } else {
            points = points - 81;
            badMovesText.setText(String.valueOf(points) + " Pts");
        }
        // Overlays start hidden, and the board view and delete button start disabled with the
        // coldelk background, until SudokuView.onTouchEvent selects a cell and switches them on.
        Sudoku.messageLayout.setVisibility(View.INVISIBLE);
        Sudoku.goodJobLayout.setVisibility(View.INVISIBLE);
        Sudoku.restSudokuLayout.setVisibility(View.INVISIBLE);
        Sudoku.boardView.touchEnabled = false;
        Sudoku.deleteLayout.setBackgroundResource(R.drawable.coldelk);
        Sudoku.deleteLayout.setEnabled(false);


        // Filter and watcher act on the same field; the watcher also receives this activity.
        inputField.setFilters(new InputFilter[]{new DigitFilter()});
        inputField.addTextChangedListener(new DigitWatcher(this, 2));
        // The five control layouts each get a ButtonTouchListener that shares this activity and
        // differs only by its integer argument.
        aboutLayout.setOnTouchListener(new ButtonTouchListener(1, this));
        deleteLayout.setOnTouchListener(new ButtonTouchListener(2, this));
        restLayout.setOnTouchListener(new ButtonTouchListener(3, this));
        yesLayout.setOnTouchListener(new ButtonTouchListener(4, this));
        noLayout.setOnTouchListener(new ButtonTouchListener(0, this));

    }

    @Override
    public final void onPause() {
        // Pauses the ad's remote service before the superclass pause. A null adView or service
        // skips the call, and a RemoteException is only logged, so the lifecycle call still
        // completes.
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
        // Destroys the ad service in the same guarded way before the superclass destroy.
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
