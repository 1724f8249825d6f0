package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

/**
 * Stand-in for the Qiniu short-video SDK's environment (a device video SDK that can't be had here):
 * init only keeps the application context, so the app can tell that it was set up.
 */
public class PLShortVideoEnv {
    public static Context initializedContext;

    public static void init(Context context) {
        initializedContext = context.getApplicationContext();
    }
}
