package ui.listeners;

import com.valteren.diwalidpmaker.Activity.StartActivity;

/**
 * Resets backPressedOnce to false when the posted runnable fires.
 */
public class StartResetRunnable implements Runnable {
   public final StartActivity activity;

   public StartResetRunnable(StartActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      this.activity.backPressedOnce = false;
   }
}
