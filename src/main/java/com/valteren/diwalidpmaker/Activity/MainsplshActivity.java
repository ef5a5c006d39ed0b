/*
 * Start screen with buttons, a native banner ad and a grid of promoted apps. The grid is loaded
 * the same way BackActivity loads its exit list, but from the "splash1_json" cache, the
 * "time_of_get_app_SPLASH" timestamp and the "app_link/splash1/" endpoint. onCreate shows an ad,
 * wires the buttons and grid to listener objects, then calls checkTimeAndLoad. The static helpers
 * take the activity as an argument and forward to its instance methods. Back either moves on to
 * BackActivity or asks for a second press before exiting.
 */
package com.valteren.diwalidpmaker.Activity;

import util.AdHelper;

import ui.listeners.MainSplashConnectionClickListener;
import ui.listeners.MainSplashMoreAppsClickListener;
import ui.listeners.MainSplashResetRunnable;
import ui.listeners.MainSplashShareClickListener;
import ui.listeners.MainSplashStartClickListener;
import ui.listeners.MainSplashWebClickListener;
import ui.listeners.StartErrorListener;
import ui.listeners.StartItemClickListener;
import ui.listeners.StartResponseListener;
import ui.listeners.StartSetAdapterRunnable;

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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import adapter.StartAdapter;

import app.ads.NativeBannerAdLoader;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.valteren.diwalidpmaker.MainActivity;
import com.valteren.diwalidpmaker.R;

import data.AppConstants;
import data.AppItem;
import data.Storage;

import e.m_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainsplshActivity extends m_2  {

    /**
     * Set by the first back press when BackActivity is not opened. A second press while it is
     * still true calls the default back handling.
     */
    public boolean doubleBackToExitPressedOnce = false;

    public ImageView logoview, rateButton, moreAppsButton, playButton, privacyButton, shareButton;
    public FrameLayout mAdView;
    public Storage storage;
    /**
     * The promoted apps of the grid, shared like BackActivity.apps.
     */
    public static ArrayList<AppItem> apps = new ArrayList<>();
    public GridView gridView;
    public Uri appUri;
    public StringRequest request;
    /**
     * Prefix for the request URL; fetchStartApps appends "app_link/splash1/" and the account id.
     */
    public String baseUrl = "http://apps.example/ws/service/";

    public static Storage getStorage(MainsplshActivity activity) {
        return activity.storage;
    }

    public static void triggerCheck(MainsplshActivity activity) {
        activity.checkTimeAndLoad();
    }

    public static Uri getAppUri(MainsplshActivity activity) {
        return activity.appUri;
    }

    public static Uri setAppUri(MainsplshActivity activity, Uri appUri) {
        activity.appUri = appUri;
        return appUri;
    }

    /**
     * These helpers forward to the instance methods, so callers holding only the activity
     * reference can trigger them.
     */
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
     * Opens this app's own store page through the market: scheme. When no app can handle it, the
     * ActivityNotFoundException becomes a toast.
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


    /**
     * Counts a connection that is still being set up as online. No active network gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {


        // BackActivity opens when there is a cached exit list or a network to fetch one, and this
        // screen is finished. The double-press rule below applies only when there is no cache and
        // no network.
        if (!TextUtils.isEmpty(storage.getValue("exit_json")) || isOnline()) {
            Intent intent = new Intent(MainsplshActivity.this, BackActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        // Example: the first press sets the flag and shows the toast, and a press within the
        // following 2000 ms calls super.onBackPressed. MainSplashResetRunnable is posted to run
        // 2000 ms later with this activity.
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new MainSplashResetRunnable(this), 2000);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssplash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        storage = Storage.getInstance(this);

        // An ad is shown each time this screen is created.
        AdHelper.showAd(MainsplshActivity.this);
        logoview = (ImageView) findViewById(R.id.logo_view);
        mAdView = (FrameLayout) findViewById(R.id.native_banner_container);
        // The loader receives both the ad container and the logo view, and it is not kept in a
        // field.
        new NativeBannerAdLoader(this, mAdView, logoview);
        rateButton = (ImageView) findViewById(R.id.exitButton);
        moreAppsButton = (ImageView) findViewById(R.id.moreAppsButton);

        playButton = (ImageView) findViewById(R.id.playButton);
        privacyButton = (ImageView) findViewById(R.id.privacyButton);
        shareButton=(ImageView) findViewById(R.id.share);


        this.rateButton.setOnClickListener(new MainSplashStartClickListener(this));
        this.moreAppsButton.setOnClickListener(new MainSplashMoreAppsClickListener(this));
        this.playButton.setOnClickListener(new MainSplashShareClickListener(this));
        this.privacyButton.setOnClickListener(new MainSplashConnectionClickListener(this));
        this.shareButton.setOnClickListener(new MainSplashWebClickListener(this));

        gridView = (GridView) findViewById(R.id.grid_view);
        // The click listener is attached before any data loads, unlike in BackActivity, where
        // loadExitJson attaches it.
        gridView.setOnItemClickListener(new StartItemClickListener(this));
        checkTimeAndLoad();


    }






    /**
     * moreAppsUrl is opened with ACTION_VIEW. With no handler installed, the exception becomes the
     * same toast as in openPlayStore.
     */
    public final void openMoreApps() {
        Uri uri = Uri.parse(AppConstants.moreAppsUrl);
        Intent intent= new Intent(Intent.ACTION_VIEW,uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * The "check" extra is false, so MainActivity skips its own ad call on this route.
     */
    public final void openmainActivity() {
        Intent intent=new Intent(this,MainActivity.class);
        intent.putExtra("check",false);
        startActivity(intent);
    }
    /**
     * Shares AppConstants.shareText together with the bundled logo image.
     */
    public final void shareImage() {
        Intent loShare = new Intent(Intent.ACTION_SEND);
        loShare.setType("image/*");
        loShare.putExtra(Intent.EXTRA_TEXT, AppConstants.shareText);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_share);
        // EXTRA_STREAM needs a URI, so the bitmap is first inserted into MediaStore and the
        // returned content URI string is parsed. A new image row is added on every share. When
        // the insert fails (null or an exception) only the text is shared.
        String imageUri = null;
        try {
            imageUri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (imageUri != null) {
            loShare.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
        } else {
            loShare.setType("text/plain");
        }
        // The chooser is shown in every case; it offers text/plain when no image URI was produced.
        startActivity(Intent.createChooser(loShare, "Share Image using"));
    }

    /**
     * Uses the cached list while it is under 6 hours old (or when offline), else fetches it, as
     * BackActivity does.
     */
    public final void checkTimeAndLoad() {
        // Unlike BackActivity, the saved time is compared directly with System.currentTimeMillis,
        // so milliseconds are kept on the current side.
        int hours;
        try {
            Date saved = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(storage.getValue("time_of_get_app_SPLASH"));
            // Example: a time saved 6 hours 10 minutes ago gives 22,200,000 ms, divided by
            // 3,600,000 that is 6, so a fetch follows when online.
            hours = (int) ((System.currentTimeMillis() - saved.getTime()) / (1000 * 60 * 60));
        } catch (Exception e) {
            // A missing or unparsable timestamp counts as 0 hours, so the cache is tried first.
            hours = 0;
        }
        // A negative value, from a saved time in the future, also counts as stale.
        if ((hours < 0 || hours >= 6) && isOnline()) {
            fetchStartApps();
        } else {
            loadStartJson();
        }
    }

    /**
     * Shows the "splash1_json" cache in the grid; an empty cache starts a fetch.
     */
    public final void loadStartJson() {
        String json = storage.getValue("splash1_json");
        if (TextUtils.isEmpty(json)) {
            fetchStartApps();
            return;
        }
        try {
            // Each "data" entry needs "application_name", "application_link" and "icon". A missing
            // key throws, which stops the loop with the list partly rebuilt and no new adapter.
            JSONArray result = new JSONObject(json).getJSONArray("data");
            // An empty array changes nothing here, unlike in BackActivity, which fetches again in
            // that case.
            if (result.length() > 0) {
                apps.clear();
                for (int i = 0; i < result.length(); i++) {
                    JSONObject jo = result.getJSONObject(i);
                    apps.add(new AppItem(jo.getString("application_name"), jo.getString("application_link"),
                            "http://apps.example/ws/images/" + jo.getString("icon")));
                }
                // runOnUiThread runs the runnable immediately on the UI thread, or posts it from
                // any other thread.
                runOnUiThread(new StartSetAdapterRunnable(this, new StartAdapter(this, apps)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the current time in the pattern checkTimeAndLoad parses, which restarts the 6-hour
     * window.
     */
    public void saveStartTime() {
        storage.setValue("time_of_get_app_SPLASH", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date()));
    }

    public final void fetchStartApps() {
        // Asynchronous: results go to StartResponseListener or StartErrorListener, each given this
        // activity. The queue comes from AdHelper, as in BackActivity.
        request = new StringRequest(Request.Method.GET, baseUrl + "app_link/splash1/" + AppConstants.accountId, new StartResponseListener(this), new StartErrorListener(this));
        AdHelper.getRequestQueue(this).add(request);
    }
}
