/*
 * Click handler that starts WebActivity. The intent is built with the application context but
 * started from the activity, so no new-task flag is needed.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;
import com.valteren.diwalidpmaker.Activity.WebActivity;

public class MainSplashWebClickListener implements View.OnClickListener {
   public final MainsplshActivity activity;

   public MainSplashWebClickListener(MainsplshActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.activity.getApplicationContext(), WebActivity.class);
      this.activity.startActivity(intent);
   }
}
