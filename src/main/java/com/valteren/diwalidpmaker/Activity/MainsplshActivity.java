package com.valteren.diwalidpmaker.Activity;

import helper.AdHelper;

import ui.listeners.MainSplashBackClickListener;
import ui.listeners.MainSplashConnectionClickListener;
import ui.listeners.MainSplashExitClickListener;
import ui.listeners.MainSplashResetRunnable;
import ui.listeners.MainSplashStartClickListener;
import ui.listeners.MainSplashWebClickListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import app.ads.NativeBannerAdLoader;

import com.valteren.diwalidpmaker.MainActivity;
import com.valteren.diwalidpmaker.R;

import data.AppConstants;
import data.Storage;

import e.m_2;

/**
 * Start screen. It has play, rate, more-apps, privacy and share actions and chooses the exit
 * route.
 */
public class MainsplshActivity extends m_2  {

    public boolean doubleBackToExitPressedOnce = false;

    public ImageView logoview, rateButton, moreAppsButton, playButton, privacyButton, shareButton;
    public FrameLayout mAdView;
    public Storage storage;


    public static void openMainActivity(MainsplshActivity mainsplshActivity){
        mainsplshActivity.openmainActivity();
    }

    public static void runOpenMoreApps(MainsplshActivity mainsplshActivity) {
        mainsplshActivity.openMoreApps();
    }

    public static void runShareImage(MainsplshActivity mainsplshActivity) {
        mainsplshActivity.shareImage();
    }

    /**
     * The market: URI needs a store app. Without one, startActivity throws
     * ActivityNotFoundException, which is turned into a toast.
     */
    public void openPlayStore() {

        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }


    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {


        // If a cached exit list exists or a network is available, back always goes to BackActivity
        // and this screen finishes. The double-press exit applies only offline with no cache.
        if (!TextUtils.isEmpty(storage.getValue("exit_json")) || isOnline()) {
            Intent intent = new Intent(MainsplshActivity.this, BackActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        // A second press while the flag is still set exits through the default behaviour.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The runnable posted 2000 ms later is given this activity, so the flag's lifetime depends
        // on it.
        new Handler().postDelayed(new MainSplashResetRunnable(this), 2000);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssplash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        storage = Storage.getInstance(this);

        AdHelper.showAd(MainsplshActivity.this);
        logoview = (ImageView) findViewById(R.id.logo_view);
        mAdView = (FrameLayout) findViewById(R.id.native_banner_container);
        new NativeBannerAdLoader(this, mAdView, logoview);
        rateButton = (ImageView) findViewById(R.id.exitButton);
        moreAppsButton = (ImageView) findViewById(R.id.moreAppsButton);

        playButton = (ImageView) findViewById(R.id.playButton);
        privacyButton = (ImageView) findViewById(R.id.privacyButton);
        shareButton=(ImageView) findViewById(R.id.share);


        this.rateButton.setOnClickListener(new MainSplashStartClickListener(this));
        this.moreAppsButton.setOnClickListener(new MainSplashBackClickListener(this));
        this.playButton.setOnClickListener(new MainSplashExitClickListener(this));
        this.privacyButton.setOnClickListener(new MainSplashConnectionClickListener(this));
        this.shareButton.setOnClickListener(new MainSplashWebClickListener(this));



    }






    public final void openMoreApps() {
        Uri uri = Uri.parse(AppConstants.moreAppsUrl);
        Intent intent= new Intent(Intent.ACTION_VIEW,uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Any failure to resolve the more-apps URI shows the same toast as the store link.
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
    public final void openmainActivity() {
        Intent intent=new Intent(this,MainActivity.class);
        // false here means MainActivity skips the interstitial on this path.
        intent.putExtra("check",false);
        startActivity(intent);
    }
    public final void shareImage() {
        Intent loShare = new Intent(Intent.ACTION_SEND);
        loShare.setType("image/*");
        loShare.putExtra(Intent.EXTRA_TEXT, AppConstants.shareText);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_share);
        // EXTRA_STREAM needs a URI, so the bitmap is first inserted into MediaStore and the
        // returned content URI string is parsed. A new image row is added on every share.
        loShare.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null)));
        startActivity(Intent.createChooser(loShare, "Share Image using"));
    }
}
