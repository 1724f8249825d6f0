package cn.com.elrotor.mobile.xhnmedia.witness.detail.controller

import android.content.Context
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * The controller of the video pager: no views of its own (each page's view is added as a
 * component), and no warning before playing on a mobile network.
 */
class TikTokController(context: Context) : BaseVideoController(context) {
    override fun getLayoutId(): Int = 0

    override fun showNetWarning(): Boolean = false
}
