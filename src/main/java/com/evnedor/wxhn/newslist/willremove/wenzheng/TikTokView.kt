/*
 * Plugs into the doikki video player as a control component. The player calls attach with its
 * ControlWrapper and then reports state changes to this view. A tap toggles playback through the
 * wrapper, and play-state changes show or hide the view's first child.
 */
package com.evnedor.wxhn.newslist.willremove.wenzheng

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * A video page's part of the player's controls: its cover shows until the video plays, and a tap
 * pauses or resumes the video.
 */
class TikTokView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), IControlComponent {
    private var controlWrapper: ControlWrapper? = null

    init {
        // Before attach the wrapper is null, so a tap does nothing.
        setOnClickListener { controlWrapper?.togglePlay() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onPlayStateChanged(playState: Int) {
        // With no child there is nothing to show or hide.
        val cover = getChildAt(0) ?: return
        // Any other state, such as paused or buffering, leaves the cover as it is.
        when (playState) {
            VideoView.STATE_IDLE -> cover.visibility = View.VISIBLE
            VideoView.STATE_PLAYING -> cover.visibility = View.GONE
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
