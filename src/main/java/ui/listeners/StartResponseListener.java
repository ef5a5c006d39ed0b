package ui.listeners;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

import java.io.PrintStream;

import network.JsonRequest;

/**
 * Stores the fetched start-screen JSON, records the fetch time, then triggers the check.
 */
public class StartResponseListener implements JsonRequest.ResponseListener {
   public final MainsplshActivity activity;

   public StartResponseListener(MainsplshActivity activity) {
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
      MainsplshActivity.getStorage(this.activity).setValue("splash1_json", response);
      this.activity.saveStartTime();
      MainsplshActivity.triggerCheck(this.activity);
   }
}
