/*
 * Tests launch and ad handling against fake ad SDKs. The splash moves to the start screen at five
 * seconds with an interstitial loaded. A loaded interstitial shows after a loading dialog and then
 * reloads, and a failed one leaves a StartApp ad that is shown and replaced. Native ads fill their
 * containers and hide the logo, or on failure leave it visible.
 */
package com.valteren.diwalidpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.facebook.ads.AudienceNetworkAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.valteren.diwalidpmaker.Activity.MainsplshActivity;
import com.valteren.diwalidpmaker.Activity.SplashActivity;

import graph.FeatureChecker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import util.AdHelper;

public class LaunchAndAdsTest extends AppTestBase {
    @Test
    public void splashOpensStartScreenAfterFiveSeconds() {
        long created = SystemClock.uptimeMillis(); // setup() itself moves the clock while the animation runs
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idles until 4900 ms after the pre-setup time. If setup took 300 ms, this idles 4600 ms,
        // staying short of the 5000 ms delay.
        idleFor(created + 4900 - SystemClock.uptimeMillis());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The extra 100 ms reaches 5000 ms, when the start screen opens and the splash finishes.
        idleFor(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainsplshActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(AdHelper.interstitialAd.isAdLoaded());
    }

    @Test
    public void interstitialShowsAfterLoadingDialogThenReloads() {
        FeatureChecker.enabled = false; // no report upload racing the next main-looper task
        AdHelper.init(RuntimeEnvironment.getApplication());
        // Runs the tasks already queued, letting the fake interstitial finish loading before
        // MainActivity asks for it.
        idleFor(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("check", true);
        // With check true, MainActivity shows the ad on creation, and showAd first puts up the
        // loading dialog.
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Runs the next task, the one showAd posted 1000 ms ahead. After it the dialog is gone and
        // the ad is no longer loaded, meaning it was shown.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(loading.isShowing());
        assertFalse("shown", AdHelper.interstitialAd.isAdLoaded());
        // Draining the queue lets the reload after the shown ad complete.
        idleFor(0);
        assertTrue("next one loaded", AdHelper.interstitialAd.isAdLoaded());
    }

    @Test
    public void startAppAdReplacesFailedInterstitial() {
        // With loads failing, init's interstitial fails and a StartApp ad is left as the fallback.
        AudienceNetworkAds.failLoads = true;
        AdHelper.init(RuntimeEnvironment.getApplication());
        idleFor(0);
        StartAppAd fallback = AdHelper.startAppAd;
        assertNotNull(fallback);
        // With no interstitial loaded, showAd skips the loading dialog and shows the StartApp ad.
        Robolectric.buildActivity(WinnerActivity.class).setup();
        assertNull("no loading dialog", ShadowDialog.getLatestDialog());
        idleFor(0);
        // A different instance afterwards shows the used fallback was replaced.
        assertNotSame("hidden, so another one loads", fallback, AdHelper.startAppAd);
    }

    @Test
    public void nativeAdsFillTheirContainers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A loaded native ad makes the container visible with one child and hides the logo.
        assertEquals(View.VISIBLE, main.nativeLayout.getVisibility());
        assertEquals(1, main.nativeLayout.getChildCount());
        assertEquals(View.GONE, main.logoview.getVisibility());

        MainsplshActivity start = Robolectric.buildActivity(MainsplshActivity.class).setup().get();
        assertEquals(1, start.mAdView.getChildCount());
        assertEquals(View.GONE, start.logoview.getVisibility());
    }

    @Test
    public void failedNativeAdsLeaveThePlaceholder() {
        AudienceNetworkAds.failLoads = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A failed native ad hides the container and keeps the logo visible.
        assertEquals(View.GONE, main.nativeLayout.getVisibility());
        assertEquals(View.VISIBLE, main.logoview.getVisibility());

        MainsplshActivity start = Robolectric.buildActivity(MainsplshActivity.class).setup().get();
        // The start screen's ad view stays empty and its logo stays visible.
        assertEquals(0, start.mAdView.getChildCount());
        assertEquals(View.VISIBLE, start.logoview.getVisibility());
    }
}
