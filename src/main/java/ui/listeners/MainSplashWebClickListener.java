package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;
import com.valteren.diwalidpmaker.Activity.WebActivity;

/**
 * Starts WebActivity through an explicit Intent built from the application context. The activity
 * itself launches it.
 */
public class MainSplashWebClickListener implements View.OnClickListener {
   public final MainsplshActivity activity;

   public MainSplashWebClickListener(MainsplshActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      MainsplshActivity activity = this.activity;
      Intent intent = new Intent(activity.getApplicationContext(), WebActivity.class);
      activity.startActivity(intent);
   }
}
