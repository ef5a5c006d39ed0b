/*
 * Tests BackActivity, the exit screen. A recently fetched cache is shown with no request, while an
 * old one is fetched again and stored. Tapping an app opens its link. Back press shows a rating
 * dialog that lights stars up to the tapped one, and whose buttons return to the start screen or
 * close.
 */
package com.valteren.diwalidpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import com.valteren.diwalidpmaker.Activity.BackActivity;
import com.valteren.diwalidpmaker.Activity.MainsplshActivity;

import data.Storage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ExitScreenTest extends AppTestBase {
    /**
     * Returns the resource id the star's drawable was created from, for comparison with R.drawable
     * ids.
     */
    static int star(Dialog dialog, int id) {
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void freshCacheIsShownWithoutRequestAndTapOpensLink() {
        // A cache stamped zero hours ago counts as fresh, so no request is made and the one cached
        // app is shown.
        Storage.getInstance(RuntimeEnvironment.getApplication()).setValue("exit_json", StartScreenTest.CACHED);
        StartScreenTest.storeHoursAgo("time_of_get_app_EXIT", 0);
        BackActivity back = Robolectric.buildActivity(BackActivity.class).setup().get();
        assertNull(back.request);
        assertEquals(1, back.gridview.getAdapter().getCount());
        // Clicking position 0 must start an ACTION_VIEW intent for the cached app's link.
        back.gridview.performItemClick(null, 0, 0);
        Intent view = shadowOf(back).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/cached", view.getDataString());
    }

    @Test
    public void staleCacheIsFetchedAgain() throws Exception {
        startService(SERVICE_DATA);
        Storage storage = Storage.getInstance(RuntimeEnvironment.getApplication());
        storage.setValue("exit_json", StartScreenTest.CACHED);
        // A stamp six hours back makes the activity request the list despite the cache.
        StartScreenTest.storeHoursAgo("time_of_get_app_EXIT", 6);
        BackActivity back = Robolectric.buildActivity(BackActivity.class).setup().get();
        assertNotNull(back.request);
        // The stub service lists two apps; the wait ends once the adapter shows both instead of
        // the one cached app.
        waitFor(() -> back.gridview.getAdapter() != null && back.gridview.getAdapter().getCount() == 2);
        assertEquals("Coin Flip", BackActivity.apps.get(0).name);
        // The new reply must also replace the exit_json cache.
        assertTrue(storage.getValue("exit_json").contains("Coin Flip"));
    }

    @Test
    public void ratingDialogLightsStarsAndRates() {
        BackActivity back = Robolectric.buildActivity(BackActivity.class).setup().get();
        back.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Before any tap every star shows star_off.
        assertEquals(R.drawable.star_off, star(dialog, R.id.one));

        // Tapping the third star lights stars one to three, each with its own star_on drawable,
        // and leaves four and five off.
        dialog.findViewById(R.id.three).performClick();
        assertEquals(R.drawable.star_on_1, star(dialog, R.id.one));
        assertEquals(R.drawable.star_on_2, star(dialog, R.id.two));
        assertEquals(R.drawable.star_on_3, star(dialog, R.id.three));
        assertEquals(R.drawable.star_off, star(dialog, R.id.four));
        assertEquals(R.drawable.star_off, star(dialog, R.id.five));
        // Three stars give a thank-you toast and open nothing.
        assertEquals("Thank You For given Review..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(back).getNextStartedActivity());

        // Five stars light all five and open the app's market page, built from the package name.
        dialog.findViewById(R.id.five).performClick();
        assertEquals(R.drawable.star_on_4, star(dialog, R.id.four));
        assertEquals(R.drawable.star_on_5, star(dialog, R.id.five));
        assertEquals("market://details?id=com.valteren.diwalidpmaker", shadowOf(back).getNextStartedActivity().getDataString());
    }

    @Test
    public void dialogReturnsToStartOrCloses() {
        BackActivity back = Robolectric.buildActivity(BackActivity.class).setup().get();
        back.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // exit_start dismisses the dialog, starts MainsplshActivity and finishes the exit screen.
        dialog.findViewById(R.id.exit_start).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainsplshActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        assertTrue(back.isFinishing());

        // A second activity is needed, since the first is already finishing.
        BackActivity other = Robolectric.buildActivity(BackActivity.class).setup().get();
        other.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // exit_finish dismisses and finishes without starting any other screen.
        exit.findViewById(R.id.exit_finish).performClick();
        assertFalse(exit.isShowing());
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
    }
}
