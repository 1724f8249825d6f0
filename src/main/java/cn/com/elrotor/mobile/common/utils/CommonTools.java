package cn.com.elrotor.mobile.common.utils;

import android.app.Activity;

/**
 * Small helpers shared by the app's views.
 */
public class CommonTools {
    /** Whether the activity is gone or going: nothing should start playing in it. */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
