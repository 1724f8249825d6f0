/*
 * Share listener for one shared link: it shows a toast when the share succeeds, fails or is
 * cancelled, and on failure also logs the platform, the url and the error message; the start of a
 * share shows nothing.
 */
package com.elrotor.xhn.social_sdk_library

import cn.com.elrotor.mobile.base.util.Logcat
import cn.com.elrotor.mobile.base.widget.MyToast
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Tells the user how the share of [url] ended.
 */
class ShareCallback(private val url: String) : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA?) {}

    override fun onResult(platform: SHARE_MEDIA?) = MyToast.show("分享成功")

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        Logcat.D("ShareCallback", "$platform $url: ${t?.message}")
        MyToast.show("分享失败")
    }

    override fun onCancel(platform: SHARE_MEDIA?) = MyToast.show("分享已取消")
}
