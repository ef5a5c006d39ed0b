/*
 * Plays a looping Lottie animation, initializes the ad SDKs and AdHelper, then posts
 * SplashToStartRunnable to run after splashDelay milliseconds.
 */
package com.valteren.diwalidpmaker.Activity;

import Oa.x_2;

import util.AdHelper;

import ui.listeners.SplashToStartRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.valteren.diwalidpmaker.R;

import e.m_2;

public class SplashActivity extends m_2
{



    public LottieAnimationView animationView;
    /**
     * Defaults to 5000 ms. It is static and mutable, so a change applies to splash screens created
     * later.
     */
    public static int splashDelay = 5000;


    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.splashlayout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        animationView.setAnimation("anim1.json");
        animationView.playAnimation();
        animationView.loop(true);

        // StartApp Integration
        StartAppSDK.init(this, getResources().getString(R.string.START_APP_ID), false);
        // The StartApp SDK's own splash and automatic interstitials are switched off right after
        // init.
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();

        // Facebook Integration
        x_2.d = "YOUR_FACEBOOK_APP_ID";
        x_2.c(SplashActivity.this);
        com.facebook.ads.AudienceNetworkAds.initialize(SplashActivity.this);

        // AdHelper is set up here, before the delayed runnable fires; later screens such as
        // MainsplshActivity call AdHelper.showAd.
        AdHelper.init(SplashActivity.this);


        new Handler().postDelayed(new SplashToStartRunnable(this), splashDelay);
    }
}
