// Stand-in for the StartApp ad SDK, which is not rebuilt here: no network serves its ads. A load
// succeeds and a shown ad is displayed, then hidden; each reports to its listener on the main
// looper.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd implements Ad {
    public final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }

    public void showAd(AdDisplayListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.adDisplayed(this));
        main.post(() -> listener.adHidden(this));
    }
}
