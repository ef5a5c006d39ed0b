// Stand-in for the Facebook core SDK's set-up class, which can't be had here: it keeps the app id
// and the application context that the SDK is started with.
package Oa;

import android.content.Context;

public class x_2 {
    /** The Facebook app id. */
    public static String d;
    public static Context context;

    /** Starts the SDK for this app. */
    public static void c(Context context) {
        x_2.context = context.getApplicationContext();
    }
}
