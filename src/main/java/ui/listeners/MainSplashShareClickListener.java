/*
 * Keeps only the MainsplshActivity it was built with and ignores the clicked view, so one instance
 * can serve several views.
 */
package ui.listeners;

import android.view.View;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

/**
 * The click runs MainsplshActivity.runShareImage for the held activity.
 */
public class MainSplashShareClickListener implements View.OnClickListener {
   public final MainsplshActivity activity;

   public MainSplashShareClickListener(MainsplshActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      MainsplshActivity.runShareImage(this.activity);
   }
}
