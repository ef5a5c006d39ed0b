/*
 * Opens the link of the tapped grid entry from BackActivity.apps through an ACTION_VIEW intent and
 * shows a long toast when no activity can handle it.
 */
package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.valteren.diwalidpmaker.Activity.BackActivity;

public class BackItemClickListener implements AdapterView.OnItemClickListener {
   public final BackActivity activity;

   public BackItemClickListener(BackActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Wraps the position into the range of the app list.
      if (position / BackActivity.apps.size() >= 1) {
         position -= BackActivity.apps.size() * (position / BackActivity.apps.size());
         BackActivity.setAppUri(this.activity, Uri.parse(BackActivity.apps.get(position).url));
      }

      // The URI is stored on the activity and read back through getAppUri to build the intent.
      BackActivity.setAppUri(this.activity, Uri.parse(BackActivity.apps.get(position).url));
      Intent intent = new Intent(Intent.ACTION_VIEW, BackActivity.getAppUri(this.activity));

      try {
         this.activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
          Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
      }
   }
}
