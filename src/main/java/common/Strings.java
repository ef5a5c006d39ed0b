package common;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Small helpers of the listeners.
 */
public final class Strings {
    public static void setDrawable(Activity activity, int drawableId, ImageView image) {
        image.setImageDrawable(activity.getResources().getDrawable(drawableId));
    }
}
