/*
 * Holds image assets and decoded bitmaps for an animation drawable. It takes its Context from the
 * callback View and makes sure the image folder path ends in a slash. recycleBitmaps releases
 * every cached bitmap at once, and isSameContext checks whether this manager was built for a given
 * Context.
 */
package animation.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ImageAssetManager {
   public final Context context;
   public String imageFolder;
   public final Map<String, LottieImageAsset> imageAssets;
   public final Map<String, Bitmap> bitmaps = new HashMap<>();

   /**
    * A non-empty folder without a trailing slash gets one, so "images" becomes "images/";
    * "images/", an empty folder and null are left unchanged. Without a View callback the passed
    * assets map is ignored, an empty map is used instead, and context is null.
    */
   public ImageAssetManager(Drawable.Callback callback, String folder, Map assets) {
      this.imageFolder = folder;
      if (!TextUtils.isEmpty(this.imageFolder) && this.imageFolder.charAt(this.imageFolder.length() - 1) != '/') {
         this.imageFolder += '/';
      }

      if (!(callback instanceof View)) {
         Log.w("LOTTIE", "LottieDrawable must be inside of a view for images to work.");
         this.imageAssets = new HashMap<>();
         this.context = null;
      } else {
         this.context = ((View)callback).getContext();
         this.imageAssets = assets;
         this.setDelegate(null);
      }

   }

   /**
    * Each bitmap is removed through the iterator after it is recycled, which avoids a
    * ConcurrentModificationException while the map is emptied. The map is empty when this returns.
    */
   public void recycleBitmaps() {
      Iterator<Map.Entry<String, Bitmap>> iterator = this.bitmaps.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry<String, Bitmap> entry = iterator.next();
         entry.getValue().recycle();
         iterator.remove();
      }

   }

   /**
    * Two nulls count as the same context; otherwise other.equals decides.
    */
   public boolean isSameContext(Context other) {
      return other == null && this.context == null || other != null && other.equals(this.context);
   }

   public void setDelegate(ImageAssetDelegate delegate) {
      // The delegate is not kept.
   }
}
