/*
 * Keeps a single shared looping VideoView, driven by a private TikTokController, that list item
 * holders borrow in turn. getInstance creates the player once under a class lock and calls
 * createPlayer before returning it. bindData moves the view into a holder and starts the given
 * item. release stops playback, drops the view and controller, and nulls the singleton so the next
 * getInstance starts over.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin

import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.video.util.VideoUtils
import cn.com.elrotor.mobile.xhnmedia.witness.detail.controller.TikTokController
import cn.com.elrotor.mobile.xhnmedia.witness.detail.weight.TikTokRenderViewFactory

import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.evnedor.wxhn.newslist.willremove.wenzheng.BenTiktok2Adapter

import xyz.doikki.videoplayer.player.VideoView

class BenVideoPlayer {
    /**
     * 单例对象
     */
    companion object {
        private var instance: BenVideoPlayer? = null

        fun getInstance(): BenVideoPlayer {
            synchronized(BenVideoPlayer::class.java) {
                if (instance == null) {
                    instance = BenVideoPlayer()
                    instance!!.createPlayer()
                }
            }
            return instance!!
        }

    }

    var videoView: VideoView? = null
    /**
     * Only createPlayer and bindData use the controller, and it lives exactly as long as the
     * VideoView it is attached to.
     */
    private var controller: TikTokController? = null

    /**
     * 释放播放器，彻底停止播放
     */
    fun release() {
        videoView?.run {
            release()
        }
        // Clearing the static reference means any old reference to this object is left with a null
        // videoView and turns into a no-op.
        instance = null
        videoView = null
        controller = null
    }

    /**
     * 创建[VideoView]
     */
    fun createPlayer() {
        // Both objects use the application context so they can outlive the activity showing the
        // list; bindData does nothing until this has run.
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
     * 将VideoView绑定到[BenTiktok2Adapter.ViewHolder]并开始播放
     */
    fun bindData(viewHolder: BenTiktok2Adapter.ViewHolder, data: VideoViewModel) {
        videoView?.run {
            //先让其释放
            release()
            // The view may still be attached to the previous holder's container, and adding a
            // child that has a parent throws.
            VideoUtils.removeViewFromParent(this);
            if (data.isLiveVideo) {
                setUrl(data.livePackage.url)
            } else {
                setUrl(data.videoPackage.video.url)
            }

            // The holder's tikTokView becomes a control component, so its overlay follows this
            // player's state while the item is bound.
            controller?.addControlComponent(viewHolder.tikTokView, true);
            //添加VideoView到新的地方
            viewHolder.playerContainer.addView(this, 0)
            //开始播放
            start()
        }
    }

    /**
     * 暂停
     */
    fun pause() {
        videoView?.pause()
    }

    /**
     * 恢复
     */
    fun resume() {
        videoView?.resume()
    }
}
