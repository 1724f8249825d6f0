/*
 * Implements IShortVideoService by opening the app's short-video screens from the application-wide
 * context held in BaseApplication.INSTANCE. Each method builds an Intent with
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a non-activity
 * context. It then attaches the arguments as extras and starts the activity. @AutoService
 * registers the class as a provider of IShortVideoService for ServiceLoader lookup.
 */
package cn.com.elrotor.mobile.qiniu

import android.content.Intent

import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.common.router.shortvideo.IShortVideoService
import cn.com.elrotor.mobile.qiniu.upload.PlaybackActivity
import cn.com.elrotor.mobile.qiniu.videorecord.SimpleVideoRecordActivity
import cn.com.elrotor.mobile.qiniu.videorecord.VideoRecordActivity

import com.google.auto.service.AutoService

import org.jetbrains.anko.internals.AnkoInternals

@AutoService(IShortVideoService::class)
class ShortVideoService : IShortVideoService {
    override fun setUploadEnabled(mp4Path: String, isPreview: Boolean) {
        // BaseApplication.INSTANCE must already be set, or the !! throws; the extras are keyed
        // "MP4_PATH" and "IS_PREVIEW". The application context starts it in a new task.
        BaseApplication.INSTANCE!!.startActivity(AnkoInternals.createIntent(BaseApplication.INSTANCE!!, PlaybackActivity::class.java,
                arrayOf("MP4_PATH" to mp4Path, "IS_PREVIEW" to isPreview)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Each extra is added only when its argument is non-empty or positive, so passing "" or 0
     * leaves that key out of the Intent. For example, record_config_max_duration = 0 adds no
     * duration extra, while 15 adds it.
     */
    override fun startVideoRecordPage(upload_scene: String, record_config_max_duration: Int, file_name: String, short_video_watermark: String) {
        with(Intent(BaseApplication.INSTANCE, VideoRecordActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) {
            if (upload_scene.isNotEmpty())
                putExtra("upload_scene", upload_scene)
            if (record_config_max_duration > 0)
                putExtra("record_config_max_duration", record_config_max_duration)
            if (file_name.isNotEmpty())
                putExtra("file_name", file_name)
            if (short_video_watermark.isNotEmpty())
                putExtra("short_video_watermark", short_video_watermark)
            BaseApplication.INSTANCE!!.startActivity(this)
        }
    }

    /**
     * Applies the same extra filtering as startVideoRecordPage, but the target is
     * SimpleVideoRecordActivity.
     */
    override fun startVideoRecordSimplePage(upload_scene: String, record_config_max_duration: Int, file_name: String, short_video_watermark: String) {
        with(Intent(BaseApplication.INSTANCE, SimpleVideoRecordActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) {
            if (upload_scene.isNotEmpty())
                putExtra("upload_scene", upload_scene)
            if (record_config_max_duration > 0)
                putExtra("record_config_max_duration", record_config_max_duration)
            if (file_name.isNotEmpty())
                putExtra("file_name", file_name)
            if (short_video_watermark.isNotEmpty())
                putExtra("short_video_watermark", short_video_watermark)
            BaseApplication.INSTANCE!!.startActivity(this)
        }
    }
}
