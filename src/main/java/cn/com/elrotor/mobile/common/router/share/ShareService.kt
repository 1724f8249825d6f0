/*
 * Declares a share action and a hook for passing on activity results; share takes the collect
 * button's click handler and a collected-state query as callbacks.
 */
package cn.com.elrotor.mobile.common.router.share

import android.content.Context
import android.content.Intent

interface ShareService {
    fun share(
            context: Context,
            title: String?,  // 分享标题(渠道分享内容)
            content: String?, // 分享内容(渠道分享内容)
            url: String,   // 分享链接
            img_url: String?, // 分享图片链接
            onClickShoucang: () -> Unit, // 收藏被点击的回调
            getShoucangStatus: () -> Boolean, // 获取收藏状态的回调，true已收藏，false未收藏
    )

    /**
     * Its parameters match those of Activity.onActivityResult, and data may be null.
     */
    fun handleActivityResult(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    )
}
