// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here (see AudienceNetworkAds).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdBase<L extends AdListener> implements Ad {
    public final Context context;
    public final String placementId;
    public L listener;
    public boolean loaded;

    public AdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            if (AudienceNetworkAds.failLoads) {
                // The real SDK can report several error codes; this stub only ever gives 1001 "No
                // fill".
                listener.onError(this, new AdError(1001, "No fill"));
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
