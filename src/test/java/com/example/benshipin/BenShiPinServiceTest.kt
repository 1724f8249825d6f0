/*
 * Checks how the video service routes a news item's JSON: which activity it starts, with which
 * flags and with which parsed parameters. The items are variants of news item 1001 from the local
 * ApiServer's data, changed per test. Each started intent is taken off Robolectric's queue through
 * started. One test starts from the BenKe home feed, and one opens an account page through
 * openVideoWithViewModel.
 */
package com.example.benshipin

import android.app.Activity
import android.content.Intent
import cn.com.elrotor.apiserver.ApiServerRule
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams
import cn.com.elrotor.mobile.common.router.IntentUtil
import cn.com.elrotor.mobile.common.router.benshipin.BenShiPinService
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home.BenKeHomeActivity
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home.BenKeHomeFragment
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentBenkeHomeBinding
import com.elrotor.xhn.social_sdk_library.WebPageActivity
import com.example.benshipin.activity.BenDetailActivity
import com.example.benshipin.benke.BenKePersonalFragment
import com.example.benshipin.benke.activitys.BenKePersonalActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BenShiPinServiceTest {
    @get:Rule
    val api = ApiServerRule()
    /**
     * The implementation is found through VocServiceLoader by its interface.
     */
    private val service = VocServiceLoader.load(BenShiPinService::class.java)

    /**
     * Takes the next intent started on the application off the queue, so each call gives the next
     * one, or null when none is left.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** News item 1001 as the feed serves it, changed by change. */
    private fun item(change: JsonObject.() -> Unit = {}) = api.server.find("news", "1001").deepCopy().apply(change).toString()

    /**
     * The service passes its parameters as one JSON string extra, which is decoded here back into
     * BenVideoDetailParams.
     */
    private fun Intent.params() = GsonUtils.fromJsonWithExclude(getStringExtra("benVideoParams"), BenVideoDetailParams::class.java)

    @Test
    fun aFeedVideoOfAMediaAccountOpensTheVideoPager() {
        val home = Robolectric.buildActivity(BenKeHomeActivity::class.java).setup().get()
        val list = ((home.supportFragmentManager.fragments[0] as BenKeHomeFragment).viewDataBinding as FragmentBenkeHomeBinding).recyclerView
        // Position 0 of the home feed is the recommended accounts row, so the wait is for at least
        // one news item after it; item 1 is news 1001.
        api.awaitMain { (list.adapter?.itemCount ?: 0) > 1 }
        list.measure(0, 0)
        list.layout(0, 0, 720, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = started()!!
        assertEquals(BenDetailActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val params = intent.params()
        assertEquals(listOf("1001", true, true), listOf(params.videoId, params.isFromNewsList, params.isFromeBenKeHome))
        // newsListString carries the whole item as JSON, so its title is the feed's.
        assertEquals("湘江边的早晨", GsonUtils.fromJson(params.videoList[0].newsListString, JsonObject::class.java)!!.get("title").asString)
    }

    @Test
    fun nonVideoItemsOpenNothingLiveOrRouterlessOnesTheWebPage() {
        // With IsAtlas 0 the item counts as no video and nothing is started; the assertion below
        // covers this call and the three after it.
        service.openVideoById(item { addProperty("IsAtlas", 0) })
        // No news item at all: empty or malformed JSON, or a video router without its item.
        service.openVideoById("")
        service.openVideoById("not json")
        IntentUtil.openRouter(RuntimeEnvironment.getApplication(), "router://video")
        assertNull(started())
        service.openVideoById(item { add("livePackage", JsonObject().apply { addProperty("url", "rtmp://127.0.0.1/live") }) })
        service.openVideoById(item { remove("router") })
        // Both the live item and the item without a router open the web page with the item's url;
        // the two intents come off the queue in call order.
        for (intent in listOf(started()!!, started()!!)) {
            assertEquals(WebPageActivity::class.java.name, intent.component!!.className)
            assertEquals("https://example.com/news/1001.html", intent.getStringExtra("url"))
        }
    }

    @Test
    fun plainAndTopicVideosOpenThroughTheMediaService() {
        val opened = listOf(item { addProperty("is_media", 0) }, item { addProperty("benType", 3) }, item {
            // The third item is a topic video carrying topic id t7 and title 湘江.
            addProperty("benType", 3); addProperty("is_video_topic", 1); addProperty("topic_id", "t7"); addProperty("topic_title", "湘江")
        }).map { service.openVideoById(it); started()!! }
        opened.forEach { assertEquals(BenDetailActivity::class.java.name, it.component!!.className) }
        // Only the plain video with is_media 0 is not from a personal page; both benType 3 items
        // are.
        assertEquals(listOf(false, true, true), opened.map { it.params().isFromPersonal })
        // Only the topic video carries a topicId.
        assertEquals(listOf(null, null, "t7"), opened.map { it.params().topicId })
        assertEquals("湘江", opened[2].params().topicTitle)
    }

    @Test
    fun openVideoWithViewModelOpensThatAccountsPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        service.openVideoWithViewModel(activity, "{}", BenKeRecItem("m2", "湘西行"))
        // The intent is started from the given activity, not the application, so it is read from
        // that activity's shadow.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BenKePersonalActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(BenKePersonalActivity::class.java, intent).setup().get()
        // The page's single fragment is for m2, the account of the item passed in.
        assertEquals("m2", (page.supportFragmentManager.fragments.single() as BenKePersonalFragment).accountId)
    }
}
