// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here (see AudienceNetworkAds).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
