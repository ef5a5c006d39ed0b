/*
 * On click, stores the app name and a store link in MainActivity, then reads them back into one
 * plain-text share intent offered through a chooser.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.valteren.diwalidpmaker.MainActivity;
import com.valteren.diwalidpmaker.R;

/**
 * Shares the app's name and its store link as text.
 */
public class MainMoreClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The text below is built from MainActivity's getters, so both values must be set first.
        MainActivity.setName(activity, activity.getString(R.string.app_name));
        MainActivity.setLink(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, MainActivity.getName(activity) + "\n" + MainActivity.getLink(activity));
        // The chooser lists every app that handles ACTION_SEND with text/plain.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
