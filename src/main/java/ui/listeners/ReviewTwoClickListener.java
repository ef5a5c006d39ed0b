/*
 * Handles a tap on the second rating star in BackActivity: two images are lit and three are set to
 * star_off, with no toast and no store link.
 */
package ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.valteren.diwalidpmaker.Activity.BackActivity;
import com.valteren.diwalidpmaker.R;

import common.Drawables;

public class ReviewTwoClickListener implements View.OnClickListener {
   public final BackActivity activity;
   public final ImageView image1;
   public final ImageView image2;
   public final ImageView image3;
   public final ImageView image4;
   public final ImageView image5;

   public ReviewTwoClickListener(BackActivity activity, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5) {
      this.activity = activity;
      this.image1 = image1;
      this.image2 = image2;
      this.image3 = image3;
      this.image4 = image4;
      this.image5 = image5;
   }

   @Override
   public void onClick(View view) {
      // image1 takes star_on_2 to match the rating and image2 takes star_on_1. The last three are
      // set off so a previous three-, four- or five-star choice does not stay visible.
      Drawables.setDrawable(this.activity, R.drawable.star_on_2, this.image1);
      Drawables.setDrawable(this.activity, R.drawable.star_on_1, this.image2);
      Drawables.setDrawable(this.activity, R.drawable.star_off, this.image3);
      Drawables.setDrawable(this.activity, R.drawable.star_off, this.image4);
      Drawables.setDrawable(this.activity, R.drawable.star_off, this.image5);
   }
}
