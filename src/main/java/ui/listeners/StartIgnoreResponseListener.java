package ui.listeners;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

import network.JsonRequest;

/**
 * Accepts a response and discards it. Nothing is stored, logged or triggered.
 */
public class StartIgnoreResponseListener implements JsonRequest.ResponseListener {
   public StartIgnoreResponseListener(MainsplshActivity activity) {
   }

   @Override
   public void onResponse(Object data) {
      String response = (String)data;
   }
}
