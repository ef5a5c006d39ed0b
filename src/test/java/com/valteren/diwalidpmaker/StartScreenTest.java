/*
 * Tests MainsplshActivity, the start screen. Its grid of promoted apps comes either from the
 * service that startService serves or from JSON cached in Storage under splash1_json. The fetch
 * time is kept under time_of_get_app_SPLASH in "dd-MM-yyyy HH:mm:ss" form and decides whether the
 * cache is reused. Other tests check that a failed fetch stores nothing, that each button opens
 * its screen or intent, including the offline and refused-image cases, and the back-press rules
 * online and offline. startService, waitFor and idleFor come from AppTestBase.
 */
package com.valteren.diwalidpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valteren.diwalidpmaker.Activity.BackActivity;
import com.valteren.diwalidpmaker.Activity.MainsplshActivity;
import com.valteren.diwalidpmaker.Activity.WebActivity;

import data.AppConstants;
import data.Storage;

import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import adapter.BackAdapter;

public class StartScreenTest extends AppTestBase {
    /**
     * A one-entry list whose only app is named "Cached", so a screen drawn from it can be told
     * apart from the three service apps.
     */
    static final String CACHED = "{\"data\":[{\"application_name\":\"Cached\",\"application_link\":\"https://example.org/cached\",\"icon\":\"coin_flip.png\"}]}";

    /**
     * The long literal keeps hours * 3600000 from overflowing int above 596 hours. For example, 6
     * hours puts the stored time 21,600,000 ms back.
     */
    static void storeHoursAgo(String key, int hours) {
        Storage.getInstance(RuntimeEnvironment.getApplication()).setValue(key,
                new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - hours * 3600_000L)));
    }

    /** A media store that stores nothing, as when the device refuses the write. */
    static class RefusingProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app's connectivity check sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void gridShowsServiceAppsAndOpensTappedLink() throws Exception {
        startService(SERVICE_DATA);
        MainsplshActivity start = Robolectric.buildActivity(MainsplshActivity.class).setup().get();
        waitFor(() -> start.gridView.getAdapter() != null);
        BackAdapter adapter = (BackAdapter) start.gridView.getAdapter();
        assertEquals(3, adapter.getCount());
        // Icons load in the background. The test waits until all three are present and none is
        // null.
        waitFor(() -> adapter.icons.size() == 3 && !adapter.icons.containsValue(null));
        GridView grid = start.gridView;
        // A null convertView makes the adapter inflate a fresh cell. Position 1 is the second app.
        android.view.View cell = adapter.getView(1, null, grid);
        assertEquals("Word Hunt", ((TextView) cell.findViewById(R.id.app_name)).getText().toString());
        assertTrue(((ImageView) cell.findViewById(R.id.app_icon)).getDrawable() instanceof BitmapDrawable);

        // Arguments are view, position and id. The tap must start a view intent for that app's
        // link.
        grid.performItemClick(cell, 1, 1);
        Intent view = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.wordhunt", view.getDataString());

        // The first screen cached the list and its time, so a second screen makes no request.
        MainsplshActivity again = Robolectric.buildActivity(MainsplshActivity.class).setup().get();
        assertNull("cache used, no request", again.request);
        assertEquals(3, again.gridView.getAdapter().getCount());
    }

    @Test
    public void cacheIsRefetchedOnlyAfterSixHours() throws Exception {
        startService(SERVICE_DATA);
        Storage.getInstance(RuntimeEnvironment.getApplication()).setValue("splash1_json", CACHED);
        // Five hours old is still fresh, so the cached "Cached" entry is shown.
        storeHoursAgo("time_of_get_app_SPLASH", 5);
        MainsplshActivity fresh = Robolectric.buildActivity(MainsplshActivity.class).setup().get();
        assertNull(fresh.request);
        assertEquals("Cached", MainsplshActivity.apps.get(0).name);

        // Six hours old counts as stale, so a request goes out and the service's three apps
        // replace the cache.
        storeHoursAgo("time_of_get_app_SPLASH", 6);
        MainsplshActivity stale = Robolectric.buildActivity(MainsplshActivity.class).setup().get();
        assertNotNull(stale.request);
        waitFor(() -> MainsplshActivity.apps.size() == 3);
        assertEquals("Color Match", MainsplshActivity.apps.get(0).name);
    }

    @Test
    public void failedFetchIsLoggedAndStoresNothing() throws Exception {
        // Serves an empty directory, so the fetch fails.
        startService(Files.createTempDirectory("empty-service"));
        MainsplshActivity start = Robolectric.buildActivity(MainsplshActivity.class).setup().get();
        // The failure is logged under the tag "StartActivity" with a message that begins "Error
        // :".
        waitFor(() -> ShadowLog.getLogsForTag("StartActivity").stream().anyMatch(log -> log.msg.startsWith("Error :")));
        assertNull(start.storage.getValue("splash1_json"));
        assertNull(start.storage.getValue("time_of_get_app_SPLASH"));
        assertNull(start.gridView.getAdapter());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // No service is started; none of the buttons tested here needs the app list.
        MainsplshActivity start = Robolectric.buildActivity(MainsplshActivity.class).setup().get();
        start.rateButton.performClick();
        Intent main = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // "check" is false. WheelFlowTest shows that MainActivity shows no interstitial without
        // it.
        assertFalse(main.getBooleanExtra("check", true));

        start.moreAppsButton.performClick();
        assertEquals(AppConstants.moreAppsUrl, shadowOf(start).getNextStartedActivity().getDataString());

        start.playButton.performClick();
        // The play button shares through a chooser, and the wrapped share intent sits in
        // EXTRA_INTENT.
        Intent share = shadowOf(start).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConstants.shareText, share.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // From here on the media store stores nothing, so the share falls back to text only with
        // type text/plain.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new RefusingProvider());
        start.playButton.performClick();
        Intent textOnly = shadowOf(start).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("gallery refused the image, the text is still shared", AppConstants.shareText, textOnly.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(textOnly.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("text/plain", textOnly.getType());

        start.privacyButton.performClick();
        // When online, the privacy button opens this package's store page through the market
        // scheme.
        assertEquals("market://details?id=com.valteren.diwalidpmaker", shadowOf(start).getNextStartedActivity().getDataString());
        goOffline();
        start.privacyButton.performClick();
        // When offline, nothing is started and a toast appears instead, with the text exactly as
        // the app spells it.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertEquals("Chek Your Internet Connection", ShadowToast.getTextOfLatestToast());

        // The share button opens WebActivity.
        start.shareButton.performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backGoesToExitScreenOnlineElsePressTwice() {
        MainsplshActivity online = Robolectric.buildActivity(MainsplshActivity.class).setup().get();
        // Online, back opens BackActivity and finishes the start screen.
        online.onBackPressed();
        assertEquals(BackActivity.class.getName(), shadowOf(online).getNextStartedActivity().getComponent().getClassName());
        assertTrue(online.isFinishing());

        goOffline();
        MainsplshActivity offline = Robolectric.buildActivity(MainsplshActivity.class).setup().get();
        // The first offline press shows a toast and arms the exit flag.
        offline.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());
        // After 2000 ms the flag has been reset, so this press only arms it again.
        idleFor(2000);
        offline.onBackPressed();
        assertFalse("flag reset after 2 s", offline.isFinishing());
        // At 1000 ms after arming the flag is still set, so this press finishes without opening
        // any screen.
        idleFor(1000);
        offline.onBackPressed();
        assertTrue(offline.isFinishing());
        assertNull(shadowOf(offline).getNextStartedActivity());
    }
}
