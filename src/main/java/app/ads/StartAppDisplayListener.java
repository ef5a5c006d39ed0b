/*
 * Once a StartApp ad is hidden, replaces the shared AdHelper.startAppAd with a new instance and
 * starts loading it. All other display events are ignored.
 */
package app.ads;

import util.AdHelper;

import android.content.Context;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public final class StartAppDisplayListener implements AdDisplayListener {
    public final Context context;

    public StartAppDisplayListener(Context context) {
        this.context = context;
    }
    @Override
    public void adHidden(Ad ad) {
        // A new StartAppAd is built rather than reloading the one just shown. Its load result is
        // discarded through EmptyAdEventListener.
        AdHelper.startAppAd = new StartAppAd(context);
        AdHelper.startAppAd.loadAd(new EmptyAdEventListener());
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
