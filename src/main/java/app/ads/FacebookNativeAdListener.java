/*
 * Reacts to a Facebook native ad load by showing a container, rendering the ad into it and hiding
 * a placeholder image. A load error is only logged, so the placeholder stays in place.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class FacebookNativeAdListener implements NativeAdListener {
    public final ViewGroup container;
    public final Activity activity;
    public final ImageView imageView;
    /**
     * The loader argument is not stored. The ad to render is read later from the static
     * NativeAdLoader.nativeAd.
     */
    public FacebookNativeAdListener(NativeAdLoader nativeAdLoader, ViewGroup container, Activity activity, ImageView imageView) {
        this.container = container;
        this.activity = activity;
        this.imageView = imageView;
    }
    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("TAG", "NativeAd ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        container.setVisibility(View.VISIBLE);
        // Renders whatever ad NativeAdLoader.nativeAd holds at this moment, not the Ad argument,
        // with the HEIGHT_300 template.
        View adView = NativeAdView.render(activity, NativeAdLoader.nativeAd, NativeAdView.Type.HEIGHT_300);
        container.addView(adView);
        // The placeholder is hidden only after the ad view has been attached.
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
