package cn.com.elrotor.mobile.base.application;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.base.R;

/**
 * The app: keeps itself in INSTANCE and the flags the modules read, then runs the init handlers.
 */
public class BaseApplication extends ComposeBaseApplication {
    public static BaseApplication INSTANCE;
    /**
     * The app's id on the API server.
     */
    public static String sAppId = "1";
    public static boolean sIsXinhunan = true;
    public static boolean sIsUseSvgDefault = false;

    @Override
    public void onCreate() {
        INSTANCE = this;
        super.onCreate();
    }

    public int getImageDefaultPlaceHolderResourceId() {
        return R.drawable.default_pic;
    }
}
