package cn.com.elrotor.mobile.common.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.common.router.benshipin.BenShiPinService;
import cn.com.elrotor.mobile.common.spi.SPIInstance;

/**
 * Opens what a router names through the app's routes: "router://video?item=JSON" a video news item
 * (BenShiPinService.openVideoById), "router://benke?id=ID" an account's videos (BenShiPinService.openVideo),
 * an http(s) address a web page (IUmengService.openWebPage). Other routers open nothing.
 */
public class IntentUtil {
    public static void openRouter(Context context, String router) {
        if (TextUtils.isEmpty(router)) {
            return;
        }
        Uri uri = Uri.parse(router);
        if ("router".equals(uri.getScheme()) && "video".equals(uri.getHost())) {
            VocServiceLoader.load(BenShiPinService.class).openVideoById(uri.getQueryParameter("item"));
        } else if ("router".equals(uri.getScheme()) && "benke".equals(uri.getHost())) {
            VocServiceLoader.load(BenShiPinService.class).openVideo(context, uri.getQueryParameter("id"));
        } else if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            SPIInstance.INSTANCE.umengService.openWebPage(context, router);
        }
    }
}
