/*
 * Sets the given StartAdapter on MainsplshActivity's gridView when run. Because it changes a view,
 * it must run on the UI thread, for example through runOnUiThread or a Handler post.
 */
package ui.listeners;

import adapter.StartAdapter;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

public class StartSetAdapterRunnable implements Runnable {
   public final MainsplshActivity activity;
   public final StartAdapter adapter;

   public StartSetAdapterRunnable(MainsplshActivity activity, StartAdapter adapter) {
      this.activity = activity;
      this.adapter = adapter;
   }

   @Override
   public void run() {
      this.activity.gridView.setAdapter(this.adapter);
   }
}
