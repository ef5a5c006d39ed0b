/*
 * Gets an AssetManager from the drawable's callback when that callback is a View, and holds empty
 * typeface caches keyed by a string pair or by font name, with .ttf as the default extension.
 * Nothing in this class fills the caches.
 */
package animation.assets;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.FontAssetDelegate;

import java.util.HashMap;
import java.util.Map;

import app.animation.Pair;

public class FontAssetManager {
   public final Pair<String> fontKeys = new Pair<>();
   public final Map<Pair<String>, Typeface> typefaceCache = new HashMap<>();
   public final Map<String, Typeface> fontsByName = new HashMap<>();
   public String extension = ".ttf";
   public final AssetManager assetManager;

   /**
    * If the callback is not a View, a warning is logged and assetManager stays null, so code that
    * uses it must handle null.
    */
   public FontAssetManager(Drawable.Callback callback) {
      if (!(callback instanceof View)) {
         Log.w("LOTTIE", "LottieDrawable must be inside of a view for images to work.");
         this.assetManager = null;
      } else {
         this.assetManager = ((View)callback).getContext().getAssets();
      }

   }

   public void setDelegate(FontAssetDelegate delegate) {
      // The delegate is not kept.
   }
}
