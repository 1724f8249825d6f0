package cn.com.elrotor.mobile.xhnmedia.witness.detail.weight

import android.content.Context
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/**
 * Render views of the video pager: a video taller than wide fills the page (centre crop), others
 * keep their whole picture.
 */
class TikTokRenderViewFactory : RenderViewFactory() {
    override fun createRenderView(context: Context): IRenderView = object : TextureRenderView(context) {
        override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
            super.setVideoSize(videoWidth, videoHeight)
            if (videoHeight > videoWidth) setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
        }
    }
}
