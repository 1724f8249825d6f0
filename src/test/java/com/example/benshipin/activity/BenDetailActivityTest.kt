/*
 * Opens BenDetailActivity the way the feed does, through the video service with news item 1001,
 * and checks its two pages: a pager of videos and the account's personal page. The test listens on
 * RxBus for BenkeUpdateEvent, reads the shared player's URL by reflection, and finds pager pages
 * through the ViewHolder in their tags. Each test relies on @Before registering the videos with
 * the shadow media player and on @After releasing both player singletons, so no state carries into
 * the next test. The last test drives BenVideoPlayer with a live item directly, without the
 * activity.
 */
package com.example.benshipin.activity

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.widget.FrameLayout
import cn.com.elrotor.apiserver.ApiServerRule
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.router.benshipin.BenShiPinService
import cn.com.elrotor.mobile.common.rxbusevent.BenkeUpdateEvent
import cn.com.elrotor.mobile.xhnmedia.benshipin.BenKeVideoPlayer2
import cn.com.elrotor.mobile.xhnmedia.benshipin.BenVideoPlayer
import cn.com.elrotor.mobile.xhnmedia.databinding.ActivityBenVideoDetailBinding
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.evnedor.wxhn.newslist.willremove.wenzheng.BenTiktok2Adapter
import com.example.benshipin.benke.BenKePersonalFragment
import com.example.benshipin.fragment.BenBokeDetailFragmentV2
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
class BenDetailActivityTest {
    @get:Rule
    val api = ApiServerRule()
    /**
     * Stays null until open runs, so close only destroys an activity that was built.
     */
    private var controller: ActivityController<BenDetailActivity>? = null
    /**
     * Filled by onUpdate for every BenkeUpdateEvent posted while this test is registered on RxBus.
     */
    private val updates = ArrayList<BenkeUpdateEvent>()

    @Subscribe
    fun onUpdate(event: BenkeUpdateEvent) {
        updates.add(event)
    }

    private fun url(id: String) = api.server.baseUrl + "video/$id.mp4"

    @Before
    fun playableVideos() {
        // Each of the twelve feed videos, 1001 to 1012, gets a length of 60 s and no preparation
        // delay, so the player can start any of them.
        for (id in 1001..1012) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url("$id")), ShadowMediaPlayer.MediaInfo(60000, 0))
        RxBus.getDefault().register(this)
    }

    @After
    fun close() {
        RxBus.getDefault().unregister(this)
        controller?.destroy()
        BenKeVideoPlayer2.getInstance().release()
        BenVideoPlayer.getInstance().release()
    }

    /** The pager opened the way the feed opens news item 1001, changed by change. */
    private fun open(change: JsonObject.() -> Unit = {}): BenDetailActivity {
        VocServiceLoader.load(BenShiPinService::class.java).openVideoById(api.server.find("news", "1001").deepCopy().apply(change).toString())
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        controller = Robolectric.buildActivity(BenDetailActivity::class.java, intent).setup()
        // Runs the main-thread work posted during setup, so the caller's checks see the pages
        // already settled.
        idle()
        return controller!!.get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val player: VideoView get() = BenKeVideoPlayer2.getInstance().videoView!!

    private fun playing() = ReflectionHelpers.getField<String>(player, "mUrl")

    private fun BenBokeDetailFragmentV2.pager() = (viewDataBinding as ActivityBenVideoDetailBinding).viewPager

    /**
     * Pages are found among the pager's children by their holder's position, since a ViewPager
     * keeps only some pages as children; single fails unless exactly one matches.
     */
    private fun BenBokeDetailFragmentV2.holder(position: Int) =
        (0 until pager().childCount).map { pager().getChildAt(it).tag as BenTiktok2Adapter.ViewHolder }.single { it.position == position }

    @Test
    fun videosPlayPageByPageAndMoreLoadNearTheEnd() {
        val activity = open()
        val detail = activity.fragments[0] as BenBokeDetailFragmentV2
        // Two pages: the videos and the personal page.
        assertEquals(2, activity.pagerAdapter.count)
        // 10 is the first page of the feed.
        api.awaitMain { detail.mTiktok2Adapter.count == 10 }
        assertEquals(url("1001"), playing())
        // The one shared player is moved into the current page's container.
        assertSame(detail.holder(0).playerContainer, player.parent)
        assertTrue(player.isPlaying)

        detail.pager().currentItem = 1
        idle()
        assertEquals(url("1002"), playing())
        assertSame(detail.holder(1).playerContainer, player.parent)
        assertTrue(player.isPlaying)
        // So far exactly one update has been posted, for m2, once video 1002 is current.
        assertEquals("m2", updates.single().accountId)
        // The personal page shows m2 as the seed feed's item carries it: description, works and likes.
        val personal = (activity.fragments[1] as BenKePersonalFragment).viewDataBinding
        // The 4 works and 12 likes are the server's count of m2's videos and the sum of their
        // zan_count.
        assertEquals(listOf("走遍湘西的山水", "4", "12"), listOf(personal.descText, personal.worksCountText, personal.supportsText).map { it.text.toString() })

        detail.pager().currentItem = 8
        // Page 8 of 10 is close enough to the end to request page 2, which brings the last two
        // items.
        api.awaitMain { detail.mTiktok2Adapter.count == 12 }
        val ids = ReflectionHelpers.getField<List<VideoViewModel>>(detail, "videoList").map { it.news_id }
        // The twelve ids arrive in order, with no repeats.
        assertEquals((1001..1012).map { "$it" }, ids)
        detail.pager().currentItem = 11
        // Read straight after moving to the last item; the test expects no load to be in flight.
        assertFalse(ReflectionHelpers.getField<Boolean>(detail, "isLoading"))
    }

    @Test
    fun backKeyGoesFromThePersonalPageToTheVideoThenCloses() {
        val activity = open()
        // Page 1 is the personal page, and the video pauses while it shows.
        activity.binding.mViewPager.currentItem = 1
        idle()
        assertFalse(player.isPlaying)
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first back press is consumed: it returns to the video page and playback resumes
        // instead of the activity closing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        idle()
        assertEquals(0, activity.binding.mViewPager.currentItem)
        assertFalse(activity.isFinishing)
        assertTrue(player.isPlaying)
        // The second press, from the video page, finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aVideoWithoutAnAccountHasNoPersonalPage() {
        // Without media and with is_media 0 the item has no account, so the personal page is left
        // out.
        val activity = open { remove("media"); addProperty("is_media", 0) }
        assertEquals(1, activity.pagerAdapter.count)
        assertTrue(activity.personalHidden)
    }

    @Test
    fun benVideoPlayerPlaysALiveItemInItsPageAndATapPausesIt() {
        val live = GsonUtils.fromJson("""{"title":"直播","livePackage":{"url":"${url("1001")}"}}""", VideoViewModel::class.java)!!
        val pages = FrameLayout(RuntimeEnvironment.getApplication())
        // The page view's tag holds its ViewHolder, which BenVideoPlayer binds the live item to.
        val holder = BenTiktok2Adapter(listOf(live), false).instantiateItem(pages, 0).let { (it as android.view.View).tag as BenTiktok2Adapter.ViewHolder }
        BenVideoPlayer.getInstance().bindData(holder, live)
        idle()
        val video = BenVideoPlayer.getInstance().videoView!!
        assertSame(holder.playerContainer, video.parent)
        assertTrue(video.isPlaying)
        holder.tikTokView.performClick()
        assertFalse(video.isPlaying)
    }
}
