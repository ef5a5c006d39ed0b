// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here (see AudienceNetworkAds).
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends AdBase<NativeAdListener> {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
