/*
 * Click handler that calls openPlayStore when MainsplshActivity.isOnline reports a connection;
 * otherwise it shows a short toast asking the user to check the connection.
 */
package ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

public class MainSplashConnectionClickListener implements View.OnClickListener {
   public final MainsplshActivity activity;

   public MainSplashConnectionClickListener(MainsplshActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      if (this.activity.isOnline()) {
         this.activity.openPlayStore();
      } else {
         Toast.makeText(this.activity, "Chek Your Internet Connection", Toast.LENGTH_SHORT).show();
      }

   }
}
