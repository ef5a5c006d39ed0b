package ui.listeners;

import android.util.Log;

import com.valteren.diwalidpmaker.Activity.BackActivity;

import common.Strings;

import network.JsonRequest;
import network.RequestError;

/**
 * Logs request failures under the string from BackActivity.getImagePath as the log tag. Nothing is
 * retried or shown.
 */
public class ExitErrorListener implements JsonRequest.ErrorListener {
   public final BackActivity activity;

   public ExitErrorListener(BackActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(RequestError error) {
      String tag = BackActivity.getImagePath(this.activity);
      StringBuilder message = Strings.newBuilder("Error :");
      message.append(error.toString());
      Log.i(tag, message.toString());
   }
}
