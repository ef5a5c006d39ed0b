package ui.listeners;

import com.valteren.diwalidpmaker.Activity.StartActivity;

import java.io.PrintStream;

import network.JsonRequest;

/**
 * Stores the fetched start-screen JSON, records the fetch time, then triggers the check.
 */
public class StartResponseListener implements JsonRequest.ResponseListener {
   public final StartActivity activity;

   public StartResponseListener(StartActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(Object data) {
      String response = (String)data;
      PrintStream out = System.out;
      StringBuilder message = new StringBuilder();
      message.append("Response-");
      message.append(response);
      out.println(message.toString());
      // Storing under "splash1_json" comes first, so saveStartTime and triggerCheck run after the
      // new data is saved.
      StartActivity.getStorage(this.activity).putString("splash1_json", response);
      this.activity.saveStartTime();
      StartActivity.triggerCheck(this.activity);
   }
}
