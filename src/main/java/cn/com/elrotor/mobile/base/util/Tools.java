package cn.com.elrotor.mobile.base.util;

import cn.com.elrotor.mobile.base.application.BaseApplication;

/**
 * Facts about the device the app runs on.
 */
public class Tools {
    /** A tablet-sized screen: its smallest side is at least 600dp. */
    public static boolean isBigScreen() {
        return BaseApplication.INSTANCE.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
