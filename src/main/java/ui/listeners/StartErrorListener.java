package ui.listeners;

import android.util.Log;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

import common.Strings;

import network.JsonRequest;
import network.RequestError;

/**
 * Failures are only logged under "StartActivity". The activity argument is not kept, and nothing
 * is retried or shown.
 */
public class StartErrorListener implements JsonRequest.ErrorListener {
   public StartErrorListener(MainsplshActivity activity) {
   }

   @Override
   public void onError(RequestError error) {
      StringBuilder message = Strings.newBuilder("Error :");
      message.append(error.toString());
      Log.i("StartActivity", message.toString());
   }
}
