/*
 * Walks the wheel flow. MainActivity picks a count, EditNameActivity shows that many name rows (2
 * to 15) and checks them, and SpinActivity spins LuckyWheelView and opens WinnerActivity with the
 * name where the wheel stopped. WinnerActivity returns to MainActivity with "check" set, which
 * shows an interstitial. Intents carry the count as the string extra "number" and the names as
 * value1 to valueN, in wheel order.
 */
package com.valteren.diwalidpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valteren.diwalidpmaker.Activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rubikstudio.library.LuckyWheelView;
import util.AdHelper;

public class WheelFlowTest extends AppTestBase {
    /**
     * One name per segment; index i goes out as "value" + (i + 1).
     */
    static final String[] NAMES = {"Ann", "Bo", "Cy", "Dee"};

    static EditNameActivity editNames(String number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNameActivity.class).putExtra("number", number);
        return Robolectric.buildActivity(EditNameActivity.class, intent).setup().get();
    }

    static SpinActivity wheel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpinActivity.class).putExtra("number", "4");
        for (int i = 0; i < NAMES.length; i++) intent.putExtra("value" + (i + 1), NAMES[i]);
        return Robolectric.buildActivity(SpinActivity.class, intent).setup().get();
    }

    /**
     * Returns k when exactly rows 1 to k are visible, 0 when none are, and -1 when a visible row
     * follows a gap. For example, rows 1, 2 and 5 visible gives 1, 2, then 5 ≠ 3, so -1, and -1
     * then sticks.
     */
    static int visibleRows(EditNameActivity names) {
        int shown = 0;
        for (int k = 1; k <= 15; k++) {
            // Looks each row's id up by its name, input_layout_k.
            int id = names.getResources().getIdentifier("input_layout_" + k, "id", names.getPackageName());
            if (names.findViewById(id).getVisibility() == View.VISIBLE) shown = k == shown + 1 ? k : -1;
        }
        return shown;
    }

    @Test
    public void mainScreenButtons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity is built without the "check" extra.
        assertNull("no interstitial without check", ShadowDialog.getLatestDialog());
        main.button.performClick();
        AlertDialog counts = ShadowAlertDialog.getLatestAlertDialog();
        // Picking item index 2 in the count dialog sends "4".
        shadowOf(counts).clickOnItem(2);
        Intent names = shadowOf(main).getNextStartedActivity();
        assertEquals(EditNameActivity.class.getName(), names.getComponent().getClassName());
        assertEquals("4", names.getStringExtra("number"));

        main.btn.performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The more button shares text that names the app and links its store page.
        main.moreButton.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(main.getString(R.string.app_name)));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.valteren.diwalidpmaker"));
    }

    @Test
    public void namesAreCheckedAndSentToTheWheel() {
        EditNameActivity names = editNames("4");
        assertEquals(4, visibleRows(names));
        names.valueInput1.setText("Ann");
        names.valueInput3.setText("Cy");
        names.valueInput4.setText("Dee");
        // Row 2 is still empty, so a toast appears and nothing starts.
        names.startImage.performClick();
        assertEquals("Please Enter All Field", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(names).getNextStartedActivity());

        names.valueInput2.setText("Bo");
        names.startImage.performClick();
        Intent spin = shadowOf(names).getNextStartedActivity();
        assertEquals(SpinActivity.class.getName(), spin.getComponent().getClassName());
        assertEquals("4", spin.getStringExtra("number"));
        for (int i = 0; i < NAMES.length; i++) assertEquals(NAMES[i], spin.getStringExtra("value" + (i + 1)));
    }

    @Test
    public void rowCountStaysWithinTwoToFifteen() {
        assertEquals(2, visibleRows(editNames("2")));
        assertEquals(15, visibleRows(editNames("15")));
        // Counts of 1 and 16 lie outside 2 to 15, and no rows are shown.
        assertEquals(0, visibleRows(editNames("1")));
        assertEquals(0, visibleRows(editNames("16")));
    }

    @Test
    public void wheelSpinsToTheWinner() {
        SpinActivity spin = wheel();
        LuckyWheelView wheel = spin.luckyWheelView;
        assertEquals(4, wheel.items.size());
        assertEquals(spin.getResources().getColor(R.color.item1), wheel.items.get(0).d);
        assertEquals(spin.getResources().getColor(R.color.item4), wheel.items.get(3).d);

        spin.spinButton.performClick();
        assertFalse(LuckyWheelView.a);
        assertEquals(9, spin.spincount);
        assertTrue(spin.player.isPlaying());
        // Runs the spin animation to its end.
        idleFor(10000);
        assertTrue(LuckyWheelView.a);
        // There are 4 segments of 90 degrees, counted back from 360. A rotation of 1530 gives 1530
        // % 360 = 90, then 360 - 90 = 270, then 270 / 90 = 3, so "Dee". A rotation of 720 gives 0,
        // and the outer % 360 turns 360 back to 0, so "Ann".
        int stopped = (int) (((360 - wheel.getRotation() % 360) % 360) / 90);
        Intent winner = shadowOf(spin).getNextStartedActivity();
        assertEquals(WinnerActivity.class.getName(), winner.getComponent().getClassName());
        assertEquals(NAMES[stopped], winner.getStringExtra("winner"));
    }

    @Test
    public void backWaitsForTheWheelThenSaves() {
        SpinActivity spin = wheel();
        spin.spinButton.performClick();
        spin.onBackPressed();
        // Step the looper: the wheel's animation moves the clock past the snackbar's time.
        TextView snackbar = null;
        // Runs up to 10 single tasks until the snackbar's text view exists.
        for (int i = 0; i < 10 && snackbar == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            snackbar = spin.findViewById(com.google.android.material.R.id.snackbar_text);
        }
        // The app's own wording is kept as it stands.
        assertEquals("Please wait till the spinning is not stop", snackbar.getText().toString());
        assertFalse(spin.isFinishing());

        // Once the spin is over, back finishes with result code 50. It saves coin 0, the spin
        // count 9 and today's date as "dd/MM/yyyy" in the spin_value preferences.
        idleFor(10000);
        spin.onBackPressed();
        assertTrue(spin.isFinishing());
        assertEquals(50, shadowOf(spin).getResultCode());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("spin_value", Context.MODE_PRIVATE);
        assertEquals(0, prefs.getInt("coin", -1));
        assertEquals(9, prefs.getInt("spin", -1));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), prefs.getString("date", null));
    }

    @Test
    public void randomIndexStaysWithinTheSegments() {
        SpinActivity spin = wheel();
        Set<Integer> seen = new HashSet<>();
        // 400 draws must hit every index from 0 to 3 and none outside.
        for (int i = 0; i < 400; i++) seen.add(SpinActivity.getRandomIndex(spin));
        assertEquals(Set.of(0, 1, 2, 3), seen);
    }

    @Test
    public void winnerShowsNameAndReturnsHomeWithInterstitial() {
        // Starts the ads and idles so that the load callbacks, which are posted to the main
        // looper, run.
        AdHelper.init(RuntimeEnvironment.getApplication());
        idleFor(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WinnerActivity.class).putExtra("winner", "Cy");
        WinnerActivity winner = Robolectric.buildActivity(WinnerActivity.class, intent).setup().get();
        assertEquals("Cy", winner.winText.getText().toString());
        idleFor(2000);

        winner.btn.performClick();
        Intent home = shadowOf(winner).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // "check" true and CLEAR_TOP return to the existing home screen and ask it for the
        // interstitial.
        assertTrue(home.getBooleanExtra("check", false));
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Robolectric.buildActivity(MainActivity.class, home).setup();
        // Building MainActivity from that intent shows a loading dialog ahead of the interstitial.
        assertTrue("interstitial's loading dialog", ShadowDialog.getLatestDialog().isShowing());

        winner.backBtn.performClick();
        assertTrue(winner.isFinishing());
    }
}
