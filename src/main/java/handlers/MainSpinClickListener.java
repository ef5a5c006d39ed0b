/*
 * One object is both the button's listener and the dialog's item listener. A click lists the
 * counts, and picking one starts EditNameActivity.
 */
package handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.valteren.diwalidpmaker.EditNameActivity;
import com.valteren.diwalidpmaker.MainActivity;

/**
 * Asks how many names, 2 to 15, and opens EditNameActivity with that count as "number".
 */
public class MainSpinClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    /**
     * The dialog's index maps straight into this array: which 0 gives "2", which 13 gives "15".
     */
    public static final String[] COUNTS = {"2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"};
    public final MainActivity activity;

    public MainSpinClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passing this as the item listener routes the choice to the two-argument onClick below.
        new AlertDialog.Builder(activity).setTitle("How many names?").setItems(COUNTS, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, EditNameActivity.class);
        // The count travels as a String, so the receiver must read it with getStringExtra, not
        // getIntExtra.
        intent.putExtra("number", COUNTS[which]);
        activity.startActivity(intent);
    }
}
