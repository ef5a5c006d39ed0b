package util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.ads.InterstitialFallbackListener;
import app.ads.StartAppDisplayListener;
import app.ads.SwitchDialogRunnable;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.facebook.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.valteren.diwalidpmaker.R;

import crash.reporting.CrashHandler;

import graph.GraphRequest;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's shared ad state (a Facebook interstitial, a StartApp fallback), its request queue,
 * and the folder of stored reports.
 */
public class AdHelper {
    public static Context context;
    public static InterstitialAd interstitialAd;
    public static StartAppAd startAppAd;
    public static Dialog loadingDialog;
    public static RequestQueue requestQueue;

    /**
     * Called once both ad SDKs are initialised.
     */
    public static void init(Context context) {
        AdHelper.context = context.getApplicationContext();
        interstitialAd = new InterstitialAd(AdHelper.context, AdHelper.context.getString(R.string.fb_interstitial_placement_id));
        interstitialAd.setAdListener(new InterstitialFallbackListener(AdHelper.context));
        interstitialAd.loadAd();
        CrashHandler.install();
    }

    /**
     * Shows a loaded interstitial after a short loading dialog, else a StartApp ad if one was
     * loaded instead, else nothing.
     */
    public static void showAd(Activity activity) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            loadingDialog = ProgressDialog.show(activity, null, "Loading Ad...");
            new Handler().postDelayed(new SwitchDialogRunnable(), 1000);
        } else if (startAppAd != null) {
            startAppAd.showAd(new StartAppDisplayListener(activity));
        }
    }

    public static void onInterstitialClosed(Context context) {
        interstitialAd.loadAd();
    }

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // As Volley.newRequestQueue builds it; that method also names
            // android.net.http.AndroidHttpClient, which this Android build lacks.
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
            requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }

    /**
     * The app's own folder of stored reports; null before init.
     */
    public static File getReportDir() {
        if (context == null) return null;
        File dir = new File(context.getFilesDir(), "instrument");
        dir.mkdirs();
        return dir;
    }

    public static void writeFile(String name, String content) {
        File dir = getReportDir();
        if (dir == null || content == null) return;
        try (FileWriter writer = new FileWriter(new File(dir, name))) {
            writer.write(content);
        } catch (IOException e) {
            Log.w("AdHelper", "Could not write " + name, e);
        }
    }

    /**
     * The JSON object stored under name, or null; an unreadable file is deleted when asked.
     */
    public static JSONObject readJsonFile(String name, boolean deleteOnError) {
        File dir = getReportDir();
        if (dir == null) return null;
        File file = new File(dir, name);
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            if (deleteOnError) file.delete();
            return null;
        }
    }

    public static void deleteFile(String name) {
        File dir = getReportDir();
        if (dir != null) new File(dir, name).delete();
    }

    /**
     * Posts {key: reports} and hands the reply to callback.
     */
    public static void sendReports(String key, JSONArray reports, GraphRequest.CompletionCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put(key, reports);
        } catch (JSONException e) {
            return;
        }
        new GraphRequest(body, callback).executeAsync();
    }
}
