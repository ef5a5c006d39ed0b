/*
 * Click handler that only passes its stored activity to the static
 * MainsplshActivity.openMainActivity.
 */
package ui.listeners;

import android.view.View;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

public class MainSplashStartClickListener implements View.OnClickListener {
   public final MainsplshActivity activity;

   public MainSplashStartClickListener(MainsplshActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      MainsplshActivity.openMainActivity(this.activity);
   }
}
