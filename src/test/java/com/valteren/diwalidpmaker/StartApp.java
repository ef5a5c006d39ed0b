package com.valteren.diwalidpmaker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valteren.diwalidpmaker.Activity.MainsplshActivity;
import com.valteren.diwalidpmaker.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app under Robolectric as a user does: the splash, then after its 5 s the start
 * screen, whose grid comes from the promoted-apps replacement in stubs/promo.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        startService(SERVICE_DATA);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Shown: SplashActivity, animation loaded: " + (splash.animationView.getComposition() != null));
        idleFor(SplashActivity.splashDelay);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainsplshActivity start = Robolectric.buildActivity(MainsplshActivity.class, next).setup().get();
        waitFor(() -> start.gridView.getAdapter() != null);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < start.gridView.getAdapter().getCount(); i++) {
            names.append(i == 0 ? "" : ", ").append(MainsplshActivity.apps.get(i).name);
        }
        System.out.println("Shown after " + SplashActivity.splashDelay + " ms: "
                + start.getClass().getSimpleName() + " (splash finishing: " + splash.isFinishing()
                + "), promoted apps: " + names);
    }
}
