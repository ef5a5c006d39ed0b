/*
 * Result screen: shows an ad and a native ad, displays the "winner" extra as text, and hands this
 * activity to the home and back button listeners.
 */
package com.valteren.diwalidpmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.NativeAdLoader;

import handlers.WinnerBackClickListener;
import handlers.WinnerHomeClickListener;

import util.AdHelper;

import e.m_2;

public class WinnerActivity extends m_2
{
    public FrameLayout nativeLayout;
    public TextView winText;
    public ImageView logoview;
    public String winner;
    public ImageView btn,backBtn;



    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.winlayout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // An ad is shown on every creation of this screen.
        AdHelper.showAd(WinnerActivity.this);
        logoview = (ImageView) findViewById(R.id.logo_view);
        nativeLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        new NativeAdLoader(this, nativeLayout, logoview);

        Intent i = getIntent();

        // The displayed text comes only from the "winner" extra.
        winner = i.getStringExtra("winner");
        winText = (TextView) findViewById(R.id.txtWinText);
        winText.setText(winner);





        btn =(ImageView)findViewById(R.id.homeButton);
        btn.setOnClickListener(new WinnerHomeClickListener(this));


        backBtn =(ImageView)findViewById(R.id.backButton);
        backBtn.setOnClickListener(new WinnerBackClickListener(this));
    }

    /**
     * Lets a listener that holds the activity run the same back handling as the system back key.
     * This class does not override onBackPressed, so the inherited behaviour applies.
     */
    public static void finishBackPress(WinnerActivity activity) {
        activity.onBackPressed();
    }
}
