package ui.listeners;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

/**
 * Resets doubleBackToExitPressedOnce to false when the posted runnable fires.
 */
public class StartResetRunnable implements Runnable {
   public final MainsplshActivity activity;

   public StartResetRunnable(MainsplshActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      this.activity.doubleBackToExitPressedOnce = false;
   }
}
