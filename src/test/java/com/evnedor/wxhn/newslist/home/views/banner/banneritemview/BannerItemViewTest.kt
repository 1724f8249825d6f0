/*
 * Tests BannerItemView bound to a News_ad. It covers the cover image and live label, and the
 * embedded VocVideoView that plays the mini video through the shared BannerVideoPlayerV2, or
 * through AdVideoPlayer in ad mode. It also covers the timed request to move to the next banner
 * when there is no video, and where a click leads. Time passes only by idling the main looper, and
 * ShadowMediaPlayer is given media info so the video URL can play.
 */
package com.evnedor.wxhn.newslist.home.views.banner.banneritemview

import android.app.Activity
import android.os.Looper
import android.view.View
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams
import cn.com.elrotor.mobile.common.db.tables.News_ad
import com.elrotor.xhn.social_sdk_library.WebPageActivity
import com.evnedor.wxhn.newslist.home.views.ad.AdVideoPlayer
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.BannerVideoPlayerV2
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.VocVideoView
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.example.benshipin.activity.BenDetailActivity
import com.example.benshipin.benke.activitys.BenKePersonalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BannerItemViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The view becomes the activity's content before setData binds the ad.
     */
    private fun banner(ad: News_ad) = BannerItemView(activity).apply {
        activity.setContentView(this)
        setData(ad)
    }

    /**
     * Statusdirect 2 shows the live label. newsListString carries the linked news as JSON, and
     * router is the link used when no video item applies.
     */
    private fun ad(miniUrl: String = "", news: String? = null) = News_ad().apply {
        title = "岳麓山直播"; ImgUrl = "http://127.0.0.1:1/img/a1.jpg"; this.miniUrl = miniUrl; Statusdirect = 2
        classid = "wz"; router = "https://example.com/ad/a1.html"; newsListString = news
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun boundBannerShowsCoverLiveStateAndPlaysItsMiniVideo() {
        val url = "http://127.0.0.1:1/video/a2.mp4"
        // Registers 5000 ms of media with no preparation delay for this URL, so the shadow player
        // can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(5000, 0))
        val view = banner(ad(miniUrl = url))
        val video = view.vocVideoView
        assertEquals("http://127.0.0.1:1/img/a1.jpg", video.binding.coverView.url)
        assertEquals(View.VISIBLE, view.dataBinding.liveStateView.visibility)
        assertEquals("直播中", view.dataBinding.liveStateView.text.toString())
        var next = 0
        video.goNextListener = VocVideoView.GoNextInterface { next++ }

        view.play()
        idle(100)
        // One player view is shared by banners, and playing moves it into this banner's container
        // and hides the cover.
        val player = BannerVideoPlayerV2.getInstance().videoView
        assertSame(video.binding.videoContainer, player.parent)
        assertTrue(VocVideoView.isPlaying())
        assertEquals(View.INVISIBLE, video.binding.coverView.visibility)
        // Even after idling past the clip's 5000 ms, no go-next request is made while a video is
        // bound.
        idle(5000)
        assertEquals(0, next)

        // An ad-mode cell plays in the ad player, muted; the banner's video gives way.
        val adView = VocVideoView(activity, true).apply { activity.setContentView(this) }
        // An ad-mode cell plays through AdVideoPlayer, whose view moves into the cell's container
        // and plays muted.
        adView.loadVideo("http://127.0.0.1:1/img/a2.jpg", url, 3000, null)
        adView.play()
        idle(100)
        assertSame(adView.binding.videoContainer, AdVideoPlayer.getInstance().videoView.parent)
        assertTrue(AdVideoPlayer.getInstance().videoView.isMute)
    }

    @Test
    fun withoutVideoPlayGoesNextAfterTheDelayUnlessStopped() {
        // Statusdirect 0 hides the live label, and with no miniUrl nothing is played.
        val view = banner(ad().apply { Statusdirect = 0 })
        assertEquals(View.GONE, view.dataBinding.liveStateView.visibility)
        var next = 0
        view.vocVideoView.goNextListener = VocVideoView.GoNextInterface { next++ }
        view.play()
        // The go-next request fires at exactly 3000 ms, not at 2999, while the video container
        // stays empty.
        idle(2999)
        assertEquals(0, next)
        idle(1)
        assertEquals(1, next)
        assertNull(view.vocVideoView.binding.videoContainer.getChildAt(0))

        // Calling stop() right after play() cancels the pending go-next, so the count stays at 1
        // after five more seconds.
        view.play()
        view.stop()
        idle(5000)
        assertEquals(1, next)
    }

    @Test
    fun clickOpensVideoItemsInTheDetailPageAndOtherAdsAtTheirRouter() {
        val app = shadowOf(activity.application)
        // Some clicks start from the activity and others from the application, so both queues are
        // checked.
        fun opened() = shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity
        // With IsAtlas 4 or 14, the click opens BenDetailActivity. Its params carry the video id
        // and a one-item list whose newsListString parses back to the same news_id.
        for (atlas in listOf(4, 14)) {
            banner(ad(news = """{"news_id":"1001","title":"湘江边的早晨","IsAtlas":$atlas,"router":"benke/video"}""")).performClick()
            val intent = opened()
            assertEquals(BenDetailActivity::class.java.name, intent.component!!.className)
            val params = GsonUtils.fromJson(intent.getStringExtra("benVideoParams"), BenVideoDetailParams::class.java)!!
            assertEquals("1001", params.videoId)
            assertEquals(1, params.videoList.size)
            val model = GsonUtils.fromJson(params.videoList[0].newsListString, VideoViewModel::class.java)!!
            assertEquals("1001", model.news_id)
        }

        // IsAtlas 1, IsAtlas 4 without its own router, and no news at all each open the ad's
        // router URL in WebPageActivity.
        for (news in listOf("""{"news_id":"2001","IsAtlas":1,"router":"news/detail"}""", """{"news_id":"1001","IsAtlas":4}""", null)) {
            banner(ad(news = news)).performClick()
            val intent = opened()
            assertEquals(WebPageActivity::class.java.name, intent.component!!.className)
            assertEquals("https://example.com/ad/a1.html", intent.getStringExtra("url"))
        }
        banner(ad().apply { router = "router://benke?id=m1" }).performClick()
        val intent = opened()
        assertEquals(BenKePersonalActivity::class.java.name, intent.component!!.className)
        assertEquals("m1", intent.getStringExtra("accountId"))
    }
}
