/*
 * Listens to a Facebook interstitial. Dismissing it hands control to
 * AdHelper.onInterstitialClosed. An error replaces the shared AdHelper.startAppAd with a new
 * StartApp ad and starts loading that ad.
 */
package app.ads;

import util.AdHelper;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

public final class InterstitialFallbackListener implements InterstitialAdListener {
    public final Context context;

    public InterstitialFallbackListener(Context context) {
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdHelper.onInterstitialClosed(context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A new StartAppAd is built each time, and the empty listener means its load result is
        // ignored.
        AdHelper.startAppAd = new StartAppAd(context);
        AdHelper.startAppAd.loadAd(new EmptyAdEventListener());
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
