// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here (see AudienceNetworkAds).
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends AdBase<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** A loaded ad is shown once: displayed, then dismissed. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        post(() -> listener.onInterstitialDisplayed(this));
        post(() -> listener.onInterstitialDismissed(this));
    }
}
