package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.valteren.diwalidpmaker.Activity.WebActivity;

/**
 * Keeps http and https pages inside the WebView and hands every other scheme to the system.
 */
public class ExternalLinkWebClient extends WebViewClient {
   public final WebActivity activity;

   public ExternalLinkWebClient(WebActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      Toast.makeText(this.activity, description, Toast.LENGTH_SHORT).show();
   }

   // Links that are not http(s) are opened outside the web view; one that no app handles is
   // dropped.
   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Returning true stops the WebView from loading the link itself. Returning false lets it
      // load normally.
      if (!url.startsWith("http:") && !url.startsWith("https:")) {
         try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
         } catch (ActivityNotFoundException e) {
            // Nothing opens this scheme, and the WebView can't load it either.
         }
         return true;
      } else {
         return false;
      }
   }
}
