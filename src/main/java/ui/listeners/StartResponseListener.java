/*
 * Volley success callback. It prints the response, stores it under splash1_json in
 * MainsplshActivity's storage and saves the start time, all before calling triggerCheck, so those
 * values are in place when the check runs.
 */
package ui.listeners;

import com.android.volley.Response;
import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

public class StartResponseListener implements Response.Listener<String> {
   public final MainsplshActivity activity;

   public StartResponseListener(MainsplshActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(String response) {
      System.out.println("Response-" + response);
      MainsplshActivity.getStorage(this.activity).setValue("splash1_json", response);
      this.activity.saveStartTime();
      MainsplshActivity.triggerCheck(this.activity);
   }
}
