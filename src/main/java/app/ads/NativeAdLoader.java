/*
 * Constructing it creates a Facebook native ad and starts loading it. The ad is kept in a static
 * field that FacebookNativeAdListener reads once the ad arrives.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.NativeAd;
import com.valteren.diwalidpmaker.R;

public class NativeAdLoader {
    /**
     * Shared by all instances, so each new loader overwrites it.
     */
    public static NativeAd nativeAd;

    public NativeAdLoader(Activity activity, ViewGroup container, ImageView imageView) {
        nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_nata_placement_id_losange));
        nativeAd.setAdListener(new FacebookNativeAdListener(this, container, activity, imageView));
        nativeAd.loadAd();
    }
}
