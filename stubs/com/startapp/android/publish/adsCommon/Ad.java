// Stand-in for the StartApp ad SDK, which is not rebuilt here (see StartAppAd).
package com.startapp.android.publish.adsCommon;

public interface Ad {
}
