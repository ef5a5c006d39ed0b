/*
 * Sets the given BackAdapter on BackActivity's gridview when run. Because it changes a view, it
 * must run on the UI thread.
 */
package ui.listeners;

import adapter.BackAdapter;

import com.valteren.diwalidpmaker.Activity.BackActivity;

public class BackSetAdapterRunnable implements Runnable {
   public final BackActivity activity;
   public final BackAdapter adapter;

   public BackSetAdapterRunnable(BackActivity activity, BackAdapter adapter) {
      this.activity = activity;
      this.adapter = adapter;
   }

   @Override
   public void run() {
      this.activity.gridview.setAdapter(this.adapter);
   }
}
