package handlers;

import android.content.Intent;

import com.valteren.diwalidpmaker.SpinActivity;
import com.valteren.diwalidpmaker.WinnerActivity;

import rubikstudio.library.LuckyWheelView;

/**
 * Opens the winner screen with the label of the segment the wheel stopped on.
 */
public class SpinItemSelectedListener implements LuckyWheelView.ItemSelectedListener {
    public final SpinActivity activity;

    public SpinItemSelectedListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index) {
        Intent intent = new Intent(activity, WinnerActivity.class);
        intent.putExtra("winner", activity.itemList.get(index).b);
        activity.startActivity(intent);
    }
}
