package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.valteren.diwalidpmaker.Activity.StartActivity;

/**
 * Opens the tapped app's url with an ACTION_VIEW intent and shows a long toast when no activity
 * can handle it.
 */
public class StartItemClickListener implements AdapterView.OnItemClickListener {
   public final StartActivity activity;

   public StartItemClickListener(StartActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Wraps the position into the range of the app list.
      if (position / StartActivity.apps.size() >= 1) {
         // Same result as position % size, e.g. with 3 apps, position 7 gives 7 - 3*2 = 1. apps
         // must not be empty, since its size is the divisor.
         position -= StartActivity.apps.size() * (position / StartActivity.apps.size());
         StartActivity.setImageUri(this.activity, Uri.parse(StartActivity.apps.get(position).url));
      }

      StartActivity.setImageUri(this.activity, Uri.parse(StartActivity.apps.get(position).url));
      Intent intent = new Intent("android.intent.action.VIEW", StartActivity.getImageUri(this.activity));

      try {
         this.activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         Toast.makeText(this.activity, "You don't have Google Play installed", 1).show();
      }
   }
}
