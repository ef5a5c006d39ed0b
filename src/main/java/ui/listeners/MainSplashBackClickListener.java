package ui.listeners;

import android.view.View;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

/**
 * The click runs MainsplshActivity.runOpenMoreApps for the held activity.
 */
public class MainSplashBackClickListener implements View.OnClickListener {
   public final MainsplshActivity activity;

   public MainSplashBackClickListener(MainsplshActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      MainsplshActivity.runOpenMoreApps(this.activity);
   }
}
