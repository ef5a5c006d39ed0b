/*
 * Base for the Robolectric tests. Before each test it clears AdHelper's static ad state, resets
 * the fake ad network and the feature switch, and empties both static promoted-app lists. It also
 * makes every fake media file 400 ms long. After each test it stops the promo service if
 * startService created one. Subclasses drive the paused main looper with waitFor or idleFor.
 */
package com.valteren.diwalidpmaker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.ads.AudienceNetworkAds;
import com.valteren.diwalidpmaker.Activity.BackActivity;
import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

import graph.FeatureChecker;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import promo.AppLinkService;
import util.AdHelper;

/**
 * Resets the app's shared state before each test; starts the promoted-apps service on demand.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final Path SERVICE_DATA = Paths.get("stubs/promo");
    protected AppLinkService service;

    @Before
    public void resetApp() {
        // These fields are static, so without this reset one test's ad state would leak into the
        // next.
        AdHelper.context = null;
        AdHelper.interstitialAd = null;
        AdHelper.startAppAd = null;
        AdHelper.loadingDialog = null;
        AudienceNetworkAds.failLoads = false;
        FeatureChecker.enabled = true;
        // The static app lists outlive activity instances and would carry apps into later tests.
        MainsplshActivity.apps.clear();
        BackActivity.apps.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
    }

    @After
    public void stopService() {
        // service is set only by startService, so tests that never call it skip the stop.
        if (service != null) service.server.stop(0);
    }

    protected void startService(Path folder) throws IOException {
        service = new AppLinkService(0, folder);
        service.useAsProxy();
    }

    /** Runs the main looper until condition holds, for up to 10 s of real time. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms sleep bound the wait at about 10 s. Each round also runs main-looper
        // tasks that background threads posted meanwhile.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more, so one met in the final round still passes.
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    protected static void idleFor(long millis) {
        // Moves the paused looper's clock forward by millis and runs the tasks that come due, with
        // no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
