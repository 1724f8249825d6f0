/*
 * Drives the short-video service that VocServiceLoader finds and checks the intents it starts and
 * the activities built from those intents. Each service call starts one activity on the
 * application, and startedIntent takes the next intent from the Robolectric shadow's queue, so
 * each call is paired with one read, in order. The tests cover the record page with its four
 * settings, which extras are left out for empty values, and opening playback when uploads are
 * enabled.
 */
package cn.com.elrotor.mobile.qiniu

import android.content.Intent
import android.os.Looper
import android.view.View
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.router.shortvideo.IShortVideoService
import cn.com.elrotor.mobile.qiniu.short_video.R
import cn.com.elrotor.mobile.qiniu.short_video.databinding.ActivityQiniuVideoRecordBindingImpl
import cn.com.elrotor.mobile.qiniu.upload.PlaybackActivity
import cn.com.elrotor.mobile.qiniu.videorecord.SimpleVideoRecordActivity
import cn.com.elrotor.mobile.qiniu.videorecord.VideoRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ShortVideoServiceTest {
    /**
     * The service is looked up once per test instance; every test depends on the loader finding a
     * registered implementation.
     */
    private val service = VocServiceLoader.find(IShortVideoService::class.java)

    /**
     * nextStartedActivity removes the intent it returns, so each read moves on to the next one
     * started.
     */
    private fun startedIntent(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun recordPageOpensWithItsSettingsOnTheBoundRecordScreen() {
        service.startVideoRecordPage("news", 15000, "clip.mp4", "XHN")
        val intent = startedIntent()
        assertEquals(VideoRecordActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(VideoRecordActivity::class.java, intent).setup().get()
        // The four arguments reach the activity's fields in order: upload scene, maximum duration,
        // file name and watermark.
        assertEquals(listOf("news", 15000, "clip.mp4", "XHN"),
            listOf(activity.uploadScene, activity.maxDuration, activity.fileName, activity.watermark))
        assertTrue(activity.binding is ActivityQiniuVideoRecordBindingImpl)
        assertSame(activity.binding.videoView, activity.findViewById<View>(R.id.video_view))
        assertSame(activity.binding.snapshotButton, activity.findViewById<View>(R.id.snapshot))
        // Clicking the back layout finishes the record activity.
        activity.binding.backLayout.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyValuesAndZeroDurationLeaveTheirExtrasOut() {
        service.startVideoRecordPage()
        // Called with no arguments, the service starts an intent with no extras bundle at all.
        assertNull(startedIntent().extras)

        service.startVideoRecordSimplePage("news", 0, "", "XHN")
        val intent = startedIntent()
        assertEquals(SimpleVideoRecordActivity::class.java.name, intent.component!!.className)
        // The zero duration and the empty file name are left out, so only upload_scene and
        // short_video_watermark are put.
        assertEquals(setOf("upload_scene", "short_video_watermark"), intent.extras!!.keySet())
        val activity = Robolectric.buildActivity(SimpleVideoRecordActivity::class.java, intent).setup().get()
        // With no duration extra, the activity reads maxDuration as 0.
        assertEquals(0, activity.maxDuration)
        assertSame(activity.binding.composeRecordButton, activity.findViewById<View>(R.id.compose_record_btn))
    }

    @Test
    fun uploadEnabledPlaysTheGivenVideo() {
        // ShadowMediaPlayer needs media info registered for this path before it can prepare it;
        // here that is a 3000 ms clip with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/clip.mp4"), ShadowMediaPlayer.MediaInfo(3000, 0))
        service.setUploadEnabled("/sdcard/clip.mp4", true)
        val intent = startedIntent()
        assertEquals(PlaybackActivity::class.java.name, intent.component!!.className)
        // The service starts the activity from the application rather than from an activity, so
        // FLAG_ACTIVITY_NEW_TASK must be set.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val activity = Robolectric.buildActivity(PlaybackActivity::class.java, intent).setup().get()
        assertTrue(activity.isPreview)
        // mUrl is a private field of the video view, read by reflection to check that the path
        // reached the view.
        assertEquals("/sdcard/clip.mp4", ReflectionHelpers.getField<String>(activity.videoView, "mUrl"))
        // Idling the looper lets preparation finish so that playback begins.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.videoView.isPlaying)
    }
}
