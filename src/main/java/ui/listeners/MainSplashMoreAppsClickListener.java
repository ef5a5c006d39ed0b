/*
 * Keeps only the MainsplshActivity it was built with and ignores the clicked view, so one instance
 * can serve several views.
 */
package ui.listeners;

import android.view.View;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

/**
 * The click runs MainsplshActivity.runOpenMoreApps for the held activity.
 */
public class MainSplashMoreAppsClickListener implements View.OnClickListener {
   public final MainsplshActivity activity;

   public MainSplashMoreAppsClickListener(MainsplshActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      MainsplshActivity.runOpenMoreApps(this.activity);
   }
}
