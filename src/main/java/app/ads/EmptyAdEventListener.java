/*
 * StartApp ad-load listener whose two callbacks do nothing, for loads whose result needs no
 * handling.
 */
package app.ads;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public final class EmptyAdEventListener implements AdEventListener {
    @Override
    public void onReceiveAd(Ad ad) {

    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {

    }
}
