/*
 * Volley error callback for MainsplshActivity that only logs the error under the tag
 * StartActivity. The activity passed in is not kept.
 */
package ui.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

public class StartErrorListener implements Response.ErrorListener {
   public StartErrorListener(MainsplshActivity activity) {
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      Log.i("StartActivity", "Error :" + error);
   }
}
