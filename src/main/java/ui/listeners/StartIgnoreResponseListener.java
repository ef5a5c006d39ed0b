/*
 * Volley success callback that discards the response. The activity argument is not kept, and
 * nothing happens here on success.
 */
package ui.listeners;

import com.android.volley.Response;
import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

public class StartIgnoreResponseListener implements Response.Listener<String> {
   public StartIgnoreResponseListener(MainsplshActivity activity) {
   }

   @Override
   public void onResponse(String response) {
   }
}
