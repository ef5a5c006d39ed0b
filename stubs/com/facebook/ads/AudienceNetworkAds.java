// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: no network serves its
// ads. A load succeeds, unless a test sets failLoads, and reports to its listener on the main
// looper; an ad's view is a plain view.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Set by a test to make every load fail. */
    public static boolean failLoads;

    public static void initialize(Context context) {
    }
}
