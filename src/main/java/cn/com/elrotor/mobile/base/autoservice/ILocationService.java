/*
 * Declares starting and stopping location, and opening either a Baidu map location screen with a
 * request code or a test location screen.
 */
package cn.com.elrotor.mobile.base.autoservice;

import android.app.Activity;

public interface ILocationService {
    /**
     * 开始定位
     */
    void startLocation();
    void stopLocation();
    /**
     * 启动百度地图定位
     * @param context
     * @param requestCode
     */
    void startBaiduLocationActivity(Activity context, int requestCode);
    void startTestLocationActivity(Activity context);
}
