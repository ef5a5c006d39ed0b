/*
 * Handles a tap on the third rating star in BackActivity: three images are lit and two are turned
 * off, then a long thank-you toast is shown. This rating does not open the store.
 */
package ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.valteren.diwalidpmaker.Activity.BackActivity;
import com.valteren.diwalidpmaker.R;

import common.Drawables;

public class ReviewThreeClickListener implements View.OnClickListener {
   public final BackActivity activity;
   public final ImageView image1;
   public final ImageView image2;
   public final ImageView image3;
   public final ImageView image4;
   public final ImageView image5;

   public ReviewThreeClickListener(BackActivity activity, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5) {
      this.activity = activity;
      this.image1 = image1;
      this.image2 = image2;
      this.image3 = image3;
      this.image4 = image4;
      this.image5 = image5;
   }

   @Override
   public void onClick(View view) {
      // image1 gets star_on_3 to match the chosen rating, and image2 and image3 get star_on_1 and
      // star_on_2. image4 and image5 are set to star_off to clear a previous four- or five-star
      // choice.
      Drawables.setDrawable(this.activity, R.drawable.star_on_3, this.image1);
      Drawables.setDrawable(this.activity, R.drawable.star_on_1, this.image2);
      Drawables.setDrawable(this.activity, R.drawable.star_on_2, this.image3);
      Drawables.setDrawable(this.activity, R.drawable.star_off, this.image4);
      Drawables.setDrawable(this.activity, R.drawable.star_off, this.image5);
      Toast.makeText(this.activity, "Thank You For given Review..", Toast.LENGTH_LONG).show();
   }
}
