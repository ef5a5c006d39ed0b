package ui.listeners;

import android.view.View;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

/**
 * The click runs MainsplshActivity.runShareImage for the held activity.
 */
public class MainSplashExitClickListener implements View.OnClickListener {
   public final MainsplshActivity activity;

   public MainSplashExitClickListener(MainsplshActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      MainsplshActivity.runShareImage(this.activity);
   }
}
