package handlers;

import android.view.View;

import com.valteren.diwalidpmaker.SpinActivity;

import rubikstudio.library.LuckyWheelView;

/**
 * Spins the wheel to a random segment with the sound, using one spin; ignored while it turns.
 */
public class SpinButtonClickListener implements View.OnClickListener {
    public final SpinActivity activity;

    public SpinButtonClickListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!LuckyWheelView.a) return;
        activity.player.start();
        activity.spincount--;
        SpinActivity.getLuckyWheelView(activity).spinTo(SpinActivity.getRandomIndex(activity));
    }
}
