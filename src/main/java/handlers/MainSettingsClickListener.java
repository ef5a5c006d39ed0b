/*
 * A click starts WebActivity from the held MainActivity; no extras are passed, as WebActivity
 * takes its page from AppConstants.webUrl.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.valteren.diwalidpmaker.Activity.WebActivity;
import com.valteren.diwalidpmaker.MainActivity;

/**
 * Opens the app's web page.
 */
public class MainSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, WebActivity.class));
    }
}
