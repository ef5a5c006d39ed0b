/*
 * Handles a tap on the first rating star in BackActivity: only the first image is lit and the
 * other four are set to star_off. Unlike the four- and five-star handlers, it opens nothing.
 */
package ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.valteren.diwalidpmaker.Activity.BackActivity;
import com.valteren.diwalidpmaker.R;

import common.Drawables;

public class ReviewOneClickListener implements View.OnClickListener {
   public final BackActivity activity;
   public final ImageView image1;
   public final ImageView image2;
   public final ImageView image3;
   public final ImageView image4;
   public final ImageView image5;

   public ReviewOneClickListener(BackActivity activity, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5) {
      this.activity = activity;
      this.image1 = image1;
      this.image2 = image2;
      this.image3 = image3;
      this.image4 = image4;
      this.image5 = image5;
   }

   @Override
   public void onClick(View view) {
      // Every view is set, including ones that may already be off, so a tap after a higher rating
      // clears it. For example, after a five-star tap, the four other lit views go dark.
      Drawables.setDrawable(this.activity, R.drawable.star_on_1, this.image1);
      Drawables.setDrawable(this.activity, R.drawable.star_off, this.image2);
      Drawables.setDrawable(this.activity, R.drawable.star_off, this.image3);
      Drawables.setDrawable(this.activity, R.drawable.star_off, this.image4);
      Drawables.setDrawable(this.activity, R.drawable.star_off, this.image5);
   }
}
