package handlers;

import android.content.Intent;
import android.view.View;

import com.valteren.diwalidpmaker.MainActivity;
import com.valteren.diwalidpmaker.WinnerActivity;

/**
 * Returns to MainActivity, closing the screens above it, and asks it for the interstitial.
 */
public class WinnerHomeClickListener implements View.OnClickListener {
    public final WinnerActivity activity;

    public WinnerHomeClickListener(WinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("check", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
