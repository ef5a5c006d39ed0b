/*
 * Shows a grid of promoted apps on the way out and, when back is pressed, an exit dialog with five
 * rating images and two exit controls. onCreate calls checkTimeAndLoad, which reads the
 * "time_of_get_app_EXIT" timestamp from Storage and chooses between the cached "exit_json"
 * (loadExitJson) and a network request (fetchExitApps). Parsed entries go into the static apps
 * list. A BackAdapter wraps that list, and a runnable installs the adapter on the UI thread. The
 * Volley response and error listeners receive this activity. saveExitTime writes the timestamp in
 * the same pattern that checkTimeAndLoad parses.
 */
package com.valteren.diwalidpmaker.Activity;

import util.AdHelper;

import ui.listeners.BackItemClickListener;
import ui.listeners.BackSetAdapterRunnable;
import ui.listeners.ExitErrorListener;
import ui.listeners.ExitFinishListener;
import ui.listeners.ExitResponseListener;
import ui.listeners.ExitStartListener;
import ui.listeners.ReviewFiveClickListener;
import ui.listeners.ReviewFourClickListener;
import ui.listeners.ReviewOneClickListener;
import ui.listeners.ReviewThreeClickListener;
import ui.listeners.ReviewTwoClickListener;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.valteren.diwalidpmaker.R;

import data.AppConstants;
import data.AppItem;
import data.Storage;

import adapter.BackAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackActivity extends Activity
{
    /**
     * Static, so the list outlives any single instance and is shared with whatever reads
     * BackActivity.apps. loadExitJson clears it before refilling, so entries do not pile up across
     * loads.
     */
    public static ArrayList<AppItem> apps = new ArrayList<>();
    public Storage storage;
    public Uri appUri;
    public String imagePath;
    public GridView gridview;
    /**
     * Checked by loadExitJson: while it is false, an empty cached "data" array starts another
     * fetch. Nothing in this class sets it to true.
     */
    public boolean fetchFailed = false;
    public RequestQueue requestQueue ;
    public StringRequest request;

    /**
     * Prefix for the request URL; fetchExitApps appends "app_link/exit_2/" and the account id.
     */
    public String baseUrl = "http://apps.example/ws/service/";

    /**
     * These static helpers take the activity as an argument, so objects that only hold a reference
     * to it can reach its fields and methods.
     */
    public static Storage getStorage(BackActivity activity) {
        return activity.storage;
    }

    public static void runCheckTimeAndLoad(BackActivity activity) {
        activity.checkTimeAndLoad();
    }

    public static String getImagePath(BackActivity activity) {
        return activity.imagePath;
    }

    public static Uri getAppUri(BackActivity activity) {
        return activity.appUri;
    }

    /**
     * Stores the URI and returns the same value, so a caller can assign and use it in one
     * expression.
     */
    public static Uri setAppUri(BackActivity activity, Uri appUri) {
        activity.appUri = appUri;
        return appUri;
    }

    @Override
    public void onBackPressed()
    {
        // A new Dialog is built on every back press. The back key itself does not finish the
        // activity here; only the dialog's listeners get that chance.
        Dialog dialog = new Dialog(BackActivity.this, R.style.ThemeDialogCustom);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.exit_layout);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation2;

        ImageView exit_start,exit_finish,one,two,three,four,five;
        exit_finish = (ImageView) dialog.findViewById(R.id.exit_finish);
        exit_start = (ImageView) dialog.findViewById(R.id.exit_start);

        one = (ImageView) dialog.findViewById(R.id.one);
        two = (ImageView) dialog.findViewById(R.id.two);
        three = (ImageView) dialog.findViewById(R.id.three);
        four = (ImageView) dialog.findViewById(R.id.four);
        five = (ImageView) dialog.findViewById(R.id.five);


        // Each rating listener receives the activity, then its own image, then the other four
        // images.
        one.setOnClickListener(new ReviewOneClickListener(this,one,two,three,four,five));
        two.setOnClickListener(new ReviewTwoClickListener(this,two,one,three,four,five));
        three.setOnClickListener(new ReviewThreeClickListener(this,three,one,two,four,five));
        four.setOnClickListener(new ReviewFourClickListener(this,four,one,two,three,five));
        five.setOnClickListener(new ReviewFiveClickListener(this,five,one,two,four,three));

        exit_start.setOnClickListener(new ExitStartListener(this,dialog));

        exit_finish.setOnClickListener(new ExitFinishListener(this,dialog));
        dialog.show();
    }

    @TargetApi(16)
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.back_activity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Storage must be set before checkTimeAndLoad runs, because that method reads from it at
        // once.
        storage = Storage.getInstance(this);
        Intent intent = getIntent();
        if (intent.hasExtra("fromNotification")){

        }

        // The grid must be found before checkTimeAndLoad, because loadExitJson attaches the item
        // click listener to it.
        gridview = (GridView) findViewById(R.id.grid_view);
        checkTimeAndLoad();
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Whole hours since the saved exit timestamp, truncated toward zero. It is set to 0 when the
     * timestamp is missing or cannot be parsed.
     */
    public int hoursSinceExit;

    public final void checkTimeAndLoad() {
        Calendar calendar = Calendar.getInstance();
        // The current time is formatted and then parsed back with the same pattern, so both dates
        // lose their milliseconds before they are subtracted.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentdate = simpledateformat.format(calendar.getTime());

        String exitTime = storage.getValue("time_of_get_app_EXIT");

        try {
            Date currentDate = simpledateformat.parse(currentdate);
            Date lastExitDate = simpledateformat.parse(exitTime);
            long diff = currentDate.getTime() - lastExitDate.getTime();
            // Example: a timestamp saved 7.5 hours ago gives a diff of 27,000,000 ms, and dividing
            // by 3,600,000 gives 7 after truncation.
            hoursSinceExit = (int) (diff / (1000 * 60 * 60));
        } catch (Exception e) {
            e.printStackTrace();
            hoursSinceExit = 0;
        }

        // 0 to 5 hours use the cache. 6 or more, or a negative value from a timestamp in the
        // future, fetch when online and otherwise fall back to the cache. Example: 7 hours while
        // online calls fetchExitApps; 3 hours calls loadExitJson.
        if (hoursSinceExit >= 0 && hoursSinceExit < 6) {
            loadExitJson();
        } else {
            if (isOnline()) {
                fetchExitApps();
            } else {
                loadExitJson();
            }
        }
    }

    /**
     * Fills apps from the cached "exit_json", whose "data" array holds objects with
     * "application_name", "application_link" and "icon"; the icon file name is appended to the
     * image URL prefix. A missing or empty cache starts a fetch. An empty array starts one only
     * while fetchFailed is false. A JSONException is printed and skips the adapter update, which
     * can leave apps partly rebuilt.
     */
    public final void loadExitJson() {
        String json = storage.getValue("exit_json");
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                JSONArray result = object.getJSONArray("data");
                if (result.length() > 0) {
                    apps.clear(); // clear old items
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jo = result.getJSONObject(i);
                        String photo_name = jo.getString("application_name");
                        String photo_link = jo.getString("application_link");
                        String photo_icon = "http://apps.example/ws/images/" + jo.getString("icon");

                        System.out.println("photo_name -" + photo_name);
                        System.out.println("photo_link -" + photo_link);
                        System.out.println("photo_icon -" + photo_icon);

                        apps.add(new AppItem(photo_name, photo_link, photo_icon));
                    }
                    final BackAdapter adapter = new BackAdapter(BackActivity.this, apps);
                    // runOnUiThread runs the runnable at once when already on the UI thread and
                    // posts it otherwise.
                    runOnUiThread(new BackSetAdapterRunnable(this, adapter));
                } else {
                    if (!fetchFailed) fetchExitApps();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            fetchExitApps();
        }
        // Reached on every path, including the fetch and exception paths, so the grid gets its
        // click listener whichever way the data comes.
        gridview.setOnItemClickListener(new BackItemClickListener(this));
    }

    /**
     * Writes the current time in the pattern checkTimeAndLoad parses, which restarts the 6-hour
     * window.
     */
    public void saveExitTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentdate = simpledateformat.format(calendar.getTime());
        storage.setValue("time_of_get_app_EXIT", currentdate);
    }


    public final void fetchExitApps() {
        // The queue comes from AdHelper. The request runs asynchronously, so results arrive later
        // through ExitResponseListener or ExitErrorListener, both given this activity, and not
        // through this method.
        requestQueue = AdHelper.getRequestQueue(this);
        request = new StringRequest(Request.Method.GET,  baseUrl + "app_link/exit_2/" + AppConstants.accountId, new ExitResponseListener(this), new ExitErrorListener(this));
        requestQueue.add(request);

    }
}
