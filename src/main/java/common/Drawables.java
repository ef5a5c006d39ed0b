package common;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Sets an image view's drawable for the rating listeners.
 */
public final class Drawables {
    public static void setDrawable(Activity activity, int drawableId, ImageView image) {
        image.setImageDrawable(activity.getResources().getDrawable(drawableId));
    }
}
