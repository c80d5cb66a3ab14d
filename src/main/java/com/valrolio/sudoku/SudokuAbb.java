/*
 * Shows the portrait about screen. It displays the installed version name and attaches a
 * LinkTouchListener to each of five link layouts; the listeners share this activity and differ
 * only by their index, 0 to 4.
 */
package com.valrolio.sudoku;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SudokuAbb extends AppCompatActivity {
    public RelativeLayout mailLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout tubeLayout;
    public RelativeLayout adsLayout;
    public RelativeLayout webLayout;
    public String tubeUrl;
    public final String proPackage = "com.valrolio.sudokupro";
    public TextView versionText;
    public String versionName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sudoabb);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Read once from a string resource, before any of the listeners below is attached.
        tubeUrl = getString(R.string.strtub);

        mailLayout = findViewById(R.id.laymail);
        shareLayout = findViewById(R.id.layshare);
        tubeLayout = findViewById(R.id.laytube);
        adsLayout = findViewById(R.id.layads);
        webLayout = findViewById(R.id.layweb);

        versionText = findViewById(R.id.txtvers);
        PackageManager pm = getPackageManager();
        try {
            // Looks up this app's own package with no flags, and labels the version as "V "
            // followed by versionName. If the lookup throws NameNotFoundException, the stack trace
            // is printed and the text keeps its layout value.
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionText.setText("V " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        webLayout.setOnTouchListener(new LinkTouchListener(this, 0));
        adsLayout.setOnTouchListener(new LinkTouchListener(this, 1));
        tubeLayout.setOnTouchListener(new LinkTouchListener(this, 2));
        shareLayout.setOnTouchListener(new LinkTouchListener(this, 3));
        mailLayout.setOnTouchListener(new LinkTouchListener(this, 4));
    }
}
