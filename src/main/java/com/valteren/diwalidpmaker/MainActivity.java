/*
 * Main menu with a title text, spin and settings buttons, a more button and a native ad; each
 * button hands this activity to its listener. The "check" extra decides whether an ad is shown on
 * entry. Back always finishes this screen and opens MainsplshActivity.
 */
package com.valteren.diwalidpmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.NativeAdLoader;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

import e.m_2;

import handlers.MainMoreClickListener;
import handlers.MainSettingsClickListener;
import handlers.MainSpinClickListener;

import util.AdHelper;

public class MainActivity extends m_2
{
    public TextView TitleText;
    /**
     * Set and read through the static helpers below, which take the activity as an argument.
     */
    public String name,link;
    public ImageView logoview,moreButton;
    public FrameLayout nativeLayout;
    /**
     * Static, so the value is shared by every instance; onBackPressed sets it back to 2.
     */
    public static int exitstate=2;


    public Button button,btn;

    public static String getLink(MainActivity activity) {
        return activity.link;
    }

    public static String getName(MainActivity activity) {
        return activity.name;
    }

    @Override
    public void onBackPressed() {
        // The activity finishes and then starts MainsplshActivity, so back leads to the start
        // screen and not to whatever lay below.
        finish();
        exitstate=2;
        Intent intent =new Intent(MainActivity.this,MainsplshActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);

        setContentView(R.layout.mainlayout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        logoview = (ImageView) findViewById(R.id.logo_view);
        nativeLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        new NativeAdLoader(this,nativeLayout,logoview);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Missing extras or a missing "check" key count as false.
            // MainsplshActivity.openmainActivity passes false, so that route shows no ad here.
            boolean status = bundle.getBoolean("check", false);
            if (status) {
                AdHelper.showAd(MainActivity.this);
            }
        }


        TitleText = (TextView) findViewById(R.id.text);
        button = (Button)findViewById(R.id.spinButton);
        button.setOnClickListener(new MainSpinClickListener(this));


        btn = (Button)findViewById(R.id.settingsButton);
        btn.setOnClickListener(new MainSettingsClickListener(this));


        moreButton=(ImageView)findViewById(R.id.moreButton);
        moreButton.setOnClickListener(new MainMoreClickListener(this));


    }

    /**
     * Both setters return the value they store.
     */
    public static String setLink(MainActivity activity, String link) {
        activity.link = link;
        return link;
    }

    public static String setName(MainActivity activity, String name) {
        activity.name = name;
        return name;
    }
}
