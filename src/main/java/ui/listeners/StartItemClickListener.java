/*
 * Opens the link of the tapped grid entry from MainsplshActivity.apps through an ACTION_VIEW
 * intent and shows a long toast when no activity can handle it.
 */
package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

public class StartItemClickListener implements AdapterView.OnItemClickListener {
   public final MainsplshActivity activity;

   public StartItemClickListener(MainsplshActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Wraps the position into the range of the app list.
      if (position / MainsplshActivity.apps.size() >= 1) {
         position -= MainsplshActivity.apps.size() * (position / MainsplshActivity.apps.size());
         MainsplshActivity.setAppUri(this.activity, Uri.parse(MainsplshActivity.apps.get(position).url));
      }

      // The URI is saved on the activity and read back through getAppUri to build the intent.
      MainsplshActivity.setAppUri(this.activity, Uri.parse(MainsplshActivity.apps.get(position).url));
      Intent intent = new Intent(Intent.ACTION_VIEW, MainsplshActivity.getAppUri(this.activity));

      try {
         this.activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
      }
   }
}
