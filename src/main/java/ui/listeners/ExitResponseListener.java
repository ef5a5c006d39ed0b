/*
 * Volley success callback. It stores the raw response under exit_json in BackActivity's storage
 * and saves the exit time before it runs runCheckTimeAndLoad, so both values are already stored
 * when that step starts.
 */
package ui.listeners;

import com.android.volley.Response;
import com.valteren.diwalidpmaker.Activity.BackActivity;

public class ExitResponseListener implements Response.Listener<String> {
   public final BackActivity activity;

   public ExitResponseListener(BackActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(String response) {
      System.out.println("Response-" + response);
      BackActivity.getStorage(this.activity).setValue("exit_json", response);
      this.activity.saveExitTime();
      BackActivity.runCheckTimeAndLoad(this.activity);
   }
}
