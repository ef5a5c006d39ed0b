/*
 * Renders a Facebook native banner ad into a container once it loads, then hides a placeholder
 * image. Errors and all other events are ignored, so on failure the placeholder remains.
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
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class NativeBannerAdListener implements NativeAdListener {
    /**
     * Kept here because onAdLoaded renders this instance rather than the Ad argument.
     */
    public final NativeBannerAd nativeBannerAd;
    public final Activity activity;
    public final ViewGroup container;
    public final ImageView imageView;

    /**
     * The loader argument is accepted but not stored.
     */
    public NativeBannerAdListener(NativeBannerAdLoader nativeBannerAdLoader, Activity activity, NativeBannerAd nativeBannerAd, ViewGroup container, ImageView imageView) {
        this.activity = activity;
        this.nativeBannerAd = nativeBannerAd;
        this.container = container;
        this.imageView = imageView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Uses the HEIGHT_120 template, unlike the HEIGHT_300 one used for the full native ad.
        View v = NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
        Log.e("Native Ad", "Loaded");
        // The container is not cleared first, so the view is added next to any existing children.
        container.addView(v);
        imageView.setVisibility(View.GONE);

    }


    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
