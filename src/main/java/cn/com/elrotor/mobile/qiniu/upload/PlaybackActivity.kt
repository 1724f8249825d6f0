/*
 * Builds a VideoView in code as the whole content view, starts the intent's path at once, and ties
 * pause, resume and release to the activity's lifecycle.
 */
package cn.com.elrotor.mobile.qiniu.upload

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import xyz.doikki.videoplayer.player.VideoView

/**
 * Plays the recorded video at MP4_PATH; IS_PREVIEW tells a preview from a playback before upload.
 */
class PlaybackActivity : AppCompatActivity() {
    lateinit var videoView: VideoView
    /**
     * False when the intent carries no IS_PREVIEW extra.
     */
    var isPreview = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isPreview = intent.getBooleanExtra("IS_PREVIEW", false)
        videoView = VideoView(this)
        setContentView(videoView)
        // A missing MP4_PATH extra passes null here.
        videoView.setUrl(intent.getStringExtra("MP4_PATH"))
        videoView.start()
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    /**
     * videoView is lateinit, and onCreate sets it before any of these callbacks can run.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
    }
}
