/*
 * Constructing it creates a Facebook native banner ad from a string-resource placement id,
 * attaches a NativeBannerAdListener and starts loading.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.NativeBannerAd;
import com.valteren.diwalidpmaker.R;

public class NativeBannerAdLoader {
    public NativeBannerAdLoader(Activity activity, ViewGroup container, ImageView imageView) {
        // Any Exception thrown during setup or at the start of loading is swallowed. The
        // constructor then returns normally and the placeholder image stays visible.
        try {
            NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, activity.getResources().getString(R.string.fb_nata_placement_id_smile));
            nativeBannerAd.setAdListener(new NativeBannerAdListener(this, activity, nativeBannerAd, container, imageView));
            nativeBannerAd.loadAd();
        } catch (Exception e) {
        }
    }
}
