/*
 * Routes each click to the static WinnerActivity.finishBackPress, passing the WinnerActivity held
 * since construction.
 */
package handlers;

import android.view.View;

import com.valteren.diwalidpmaker.WinnerActivity;

public class WinnerBackClickListener implements View.OnClickListener {
    public final WinnerActivity activity;

    public WinnerBackClickListener(WinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WinnerActivity.finishBackPress(activity);
    }
}
