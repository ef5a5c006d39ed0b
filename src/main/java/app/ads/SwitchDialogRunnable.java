/*
 * Dismisses AdHelper's loading dialog, then shows its interstitial. Any Exception, including one
 * from an unset field, is printed and swallowed.
 */
package app.ads;

import util.AdHelper;

public final class SwitchDialogRunnable implements Runnable {
    @Override
    public void run() {
        try {
            AdHelper.loadingDialog.dismiss();
            AdHelper.interstitialAd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
