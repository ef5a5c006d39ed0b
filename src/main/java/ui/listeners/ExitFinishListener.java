/*
 * Dialog button that dismisses the dialog, then calls finishAffinity to finish BackActivity and
 * the activities directly below it in the task that share its affinity.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.valteren.diwalidpmaker.Activity.BackActivity;

public class ExitFinishListener implements View.OnClickListener {
   public final BackActivity activity;
   public final Dialog dialog;

   public ExitFinishListener(BackActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
      this.activity.finishAffinity();
   }
}
