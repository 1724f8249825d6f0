/*
 * Keeps one shared looping VideoView with a TikTokController, both built on the application
 * context, and moves that view between list item holders. getInstance lazily creates the player
 * under a class lock. bindData detaches the view, sets the new URL and starts it inside the given
 * holder. release tears it down and clears the singleton, so the next getInstance builds a fresh
 * player.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin

import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.video.util.VideoUtils
import cn.com.elrotor.mobile.xhnmedia.witness.detail.controller.TikTokController
import cn.com.elrotor.mobile.xhnmedia.witness.detail.weight.TikTokRenderViewFactory

import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.evnedor.wxhn.newslist.willremove.wenzheng.BenTiktok2Adapter

import xyz.doikki.videoplayer.player.VideoView

class BenKeVideoPlayer2 {
    companion object {
        private var instance: BenKeVideoPlayer2? = null

        fun getInstance(): BenKeVideoPlayer2 {
            synchronized(BenKeVideoPlayer2::class.java) {
                if (instance == null) {
                    instance = BenKeVideoPlayer2()
                    instance!!.createPlayer()
                }
            }
            return instance!!
        }

    }

    var videoView: VideoView? = null
    var controller: TikTokController? = null

    /**
     * Clears the singleton as well as the fields. A caller still holding this object gets null
     * views, so its later pause, resume and bindData calls do nothing.
     */
    fun release() {
        videoView?.run {
            release()
        }
        instance = null
        videoView = null
        controller = null
    }

    fun createPlayer() {
        controller = TikTokController(BaseApplication.INSTANCE!!)
        videoView = VideoView(BaseApplication.INSTANCE!!)
        videoView!!.run {
            setLooping(true)
            // 设置渲染工厂
            setRenderViewFactory(TikTokRenderViewFactory())
            // 设置控制器
            setVideoController(controller)
        }
    }

    /**
     * Release stops the previous item, and removeViewFromParent is needed because a View can have
     * only one parent, so addView would otherwise throw. Live items play livePackage.url and
     * others play videoPackage.video.url. Index 0 places the video beneath the holder's other
     * children.
     */
    fun bindData(viewHolder: BenTiktok2Adapter.ViewHolder, data: VideoViewModel) {
        videoView?.run {
            release()
            VideoUtils.removeViewFromParent(this);
            if (data.isLiveVideo) {
                setUrl(data.livePackage.url)
            } else {
                setUrl(data.videoPackage.video.url)
            }

            controller?.addControlComponent(viewHolder.tikTokView, true);
            viewHolder.playerContainer.addView(this, 0)
            start()
        }
    }

    fun pause() {
        videoView?.pause()
    }

    fun resume() {
        videoView?.resume()
    }
}
