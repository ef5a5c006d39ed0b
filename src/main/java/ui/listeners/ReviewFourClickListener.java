/*
 * Handles a tap on the fourth rating star in BackActivity. Four images get lit star drawables and
 * the fifth gets star_off, then this app's store listing opens through a market URI, with a long
 * toast if nothing can open it.
 */
package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.valteren.diwalidpmaker.Activity.BackActivity;
import com.valteren.diwalidpmaker.R;

import common.Drawables;

/**
 * Sets all five images, then opens this app's store listing. The fifth image is set through
 * getResources rather than Drawables.setDrawable.
 */
public class ReviewFourClickListener implements View.OnClickListener {
   /**
    * Holds the activity that resolves drawables and starts the store intent; image1 to image5 are
    * the star views, in the order used below.
    */
   public final BackActivity activity;
   public final ImageView image1;
   public final ImageView image2;
   public final ImageView image3;
   public final ImageView image4;
   public final ImageView image5;

   public ReviewFourClickListener(BackActivity activity, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5) {
      this.activity = activity;
      this.image1 = image1;
      this.image2 = image2;
      this.image3 = image3;
      this.image4 = image4;
      this.image5 = image5;
   }

   @Override
   public void onClick(View view) {
      // image1 gets star_on_4, matching the chosen rating, while image2 to image4 get star_on_1,
      // star_on_2 and star_on_3.
      Drawables.setDrawable(this.activity, R.drawable.star_on_4, this.image1);
      Drawables.setDrawable(this.activity, R.drawable.star_on_1, this.image2);
      Drawables.setDrawable(this.activity, R.drawable.star_on_2, this.image3);
      Drawables.setDrawable(this.activity, R.drawable.star_on_3, this.image4);
      // Setting star_off here overwrites whatever an earlier five-star tap left on the fifth view.
      this.image5.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.star_off));
      // If no installed app handles market URIs, startActivity throws the
      // ActivityNotFoundException caught below.
      Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);

      try {
         this.activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
      }
   }
}
