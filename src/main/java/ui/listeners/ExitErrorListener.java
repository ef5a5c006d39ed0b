/*
 * Volley error callback for a BackActivity request. It only logs the error, under a tag taken from
 * BackActivity.getImagePath; nothing is retried or shown.
 */
package ui.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valteren.diwalidpmaker.Activity.BackActivity;

public class ExitErrorListener implements Response.ErrorListener {
   public final BackActivity activity;

   public ExitErrorListener(BackActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      Log.i(BackActivity.getImagePath(this.activity), "Error :" + error);
   }
}
