package ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valteren.diwalidpmaker.Activity.BackActivity;
import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

/**
 * Dialog button that returns to MainsplshActivity. The dialog is cancelled first, and this activity
 * finishes so back does not return to it.
 */
public class ExitStartListener implements View.OnClickListener {
   public final BackActivity activity;
   public final Dialog dialog;

   public ExitStartListener(BackActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.dialog.cancel();
      Intent intent = new Intent(this.activity, MainsplshActivity.class);
      this.activity.startActivity(intent);
      this.activity.finish();
   }
}
