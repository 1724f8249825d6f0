/*
 * Drives the WenZheng news list fragment against the local ApiServer under Robolectric. It loads
 * the first page with its banner, follows the video banner into the video pages, pages to the end
 * of the list, then reloads after the server's news list changes. The steps depend on one another
 * in order, because the server state and the shared video player carry from one step to the next.
 * Every wait on the network goes through awaitMain.
 */
package com.evnedor.wxhn.newslist.willremove.wenzheng

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import cn.com.elrotor.apiserver.ApiServer
import cn.com.elrotor.apiserver.ApiServerRule
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.rxbusevent.XZZRefreshEvent
import cn.com.elrotor.mobile.xhnmedia.benshipin.BenKeVideoPlayer2
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.BannerItemView
import com.evnedor.wxhn.newslist.home.views.video.VideoViewBen
import com.example.benshipin.activity.BenDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WenZhengNewsListFragmentTest {
    @get:Rule
    val api = ApiServerRule()

    @Test
    fun showsTheBannerAndTheListAndReloadsOnXzzRefreshEvent() {
        for (video in listOf("a2", "1001")) {
            // Registers each banner video's URL with the shadow media player as 5000 ms long with
            // no preparation delay, so the player can prepare it; the URLs point at the local
            // server.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(api.server.baseUrl + "video/$video.mp4"), ShadowMediaPlayer.MediaInfo(5000, 0))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WenZhengNewsListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.recyclerView
        // Page 1 is the 5 ads then the news; the list shows what follows the offset of 5.
        api.awaitMain { list.adapter!!.itemCount == ApiServer.PAGE_SIZE }
        assertEquals(5, fragment.bannerPager.adapter!!.itemCount)
        // Measuring and laying out the list creates its view holders; without this,
        // findViewHolderForAdapterPosition gives null.
        list.measure(0, 0)
        list.layout(0, 0, 720, 1200)
        fun firstTitle() = (list.findViewHolderForAdapterPosition(0)!!.itemView as VideoViewBen).dataBinding.titleText.text.toString()
        assertEquals("湘江边的早晨", firstTitle())
        val page = fragment.bannerAdapter.itemAt(0) as BannerItemView
        assertEquals("岳麓山直播", page.newsAd.title)
        assertEquals("直播中", page.dataBinding.liveStateView.text.toString())
        // The first ad has no video: the banner moves on after its delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, fragment.bannerPager.currentItem)
        // The video banner (a2, news 1001) opens the video pages playing that news item.
        fragment.bannerAdapter.itemAt(1).performClick()
        // Robolectric only records a started activity, so the test builds BenDetailActivity from
        // the recorded intent itself.
        val pages = Robolectric.buildActivity(BenDetailActivity::class.java, shadowOf(activity.application).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // mUrl is read by reflection to see which URL the shared player was given.
        assertEquals(api.server.baseUrl + "video/1001.mp4", ReflectionHelpers.getField<String>(BenKeVideoPlayer2.getInstance().videoView, "mUrl"))
        pages.destroy()
        // Releasing the shared player singleton keeps its state out of the later steps.
        BenKeVideoPlayer2.getInstance().release()

        // The end of the list loads the next page.
        list.scrollBy(0, 100_000)
        // Scrolling past the end requests page 2, which holds the last two news items, so the
        // count goes from 10 to 12.
        api.awaitMain { list.adapter!!.itemCount == 12 }

        // The lock is the server object, which its request handler also holds while it reads or
        // changes state, so this removal cannot interleave with a request.
        synchronized(api.server) { api.server.state.getAsJsonArray("news").remove(0) }
        RxBus.getDefault().post(XZZRefreshEvent())
        // The refresh replaces the list rather than appending to it: with 11 news items left, page
        // 1 gives 10 again instead of 12.
        api.awaitMain { list.adapter!!.itemCount == ApiServer.PAGE_SIZE }
        list.scrollToPosition(0)
        // After scrolling back, a fresh layout is needed before holder 0 exists again.
        list.layout(0, 0, 720, 1200)
        assertEquals("古镇夜色", firstTitle())
    }
}
