// Stand-in for the Facebook core SDK's utility class, which can't be had here.
package com.facebook.internal;

import Oa.x_2;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utility {
    /** The app's version name, from the context the SDK was started with; null before that. */
    public static String getAppVersion() {
        Context context = x_2.context;
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
