package ui.listeners;

import android.content.Intent;

import com.valteren.diwalidpmaker.Activity.SplashActivity;
import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

/**
 * Opens MainsplshActivity and finishes the splash, so back does not return to it.
 */
public class SplashToStartRunnable implements Runnable {
   public final SplashActivity activity;

   public SplashToStartRunnable(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      Intent intent = new Intent(this.activity, MainsplshActivity.class);
      this.activity.startActivity(intent);
      this.activity.finish();
   }
}
