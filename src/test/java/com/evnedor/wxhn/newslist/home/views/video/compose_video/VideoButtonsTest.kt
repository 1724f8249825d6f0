/*
 * Renders VideoShareButton and VideoZanButton with Compose in a Robolectric activity backed by the
 * ApiServerRule server. It checks sharing, favourites with and without login, the server and local
 * favourite paths, and likes. The test object subscribes to RxBus to count FavoritesEvent posts,
 * IO work runs on the calling thread, and every tap is followed by idling the main looper so
 * replies land before assertions. tearDown undoes the scheduler hook and the bus registration, and
 * sets BaseApplication.sIsXinhunan back to true.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.Button
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.com.elrotor.apiserver.ApiServerRule
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.loginutil.LoginDelayActivity
import cn.com.elrotor.loginutil.R
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.db.ShoucangUtil
import cn.com.elrotor.mobile.common.rxbusevent.FavoritesEvent
import cn.com.elrotor.mobile.wxhn.statistical.RecordingMonitorService
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMWeb
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoButtonsTest {
    @get:Rule
    val api = ApiServerRule()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Incremented by onFavorites for each FavoritesEvent posted while the test object is
     * registered.
     */
    private var favouriteEvents = 0

    @Subscribe
    fun onFavorites(event: FavoritesEvent) {
        favouriteEvents++
    }

    @Before
    fun setUp() {
        // requests run on the tapping thread, their replies when the main looper idles
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Registering lets RxBus deliver FavoritesEvent posts to the @Subscribe method.
        RxBus.getDefault().register(this)
        RecordingMonitorService.events.clear()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxBus.getDefault().unregister(this)
        // One test switches this flag to false for the local favourite path, so it is set back to
        // true for later tests.
        BaseApplication.sIsXinhunan = true
    }

    /**
     * newsListString is taken last, so it is the JSON of the fully filled model. The zanCount 12
     * is the count the like button starts with.
     */
    private fun video(id: String) = VideoViewModel().apply {
        news_id = id
        title = "湘江边的早晨"
        url = "https://example.com/news/$id.html"
        ClassID = "7"
        zanCount = "12"
        newsListString = GsonUtils.toJson(this)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun compose(content: @Composable () -> Unit) {
        // setContent replaces the content, and idling lets the first composition and its effects
        // run.
        activity.setContent(content = content)
        idle()
    }

    /**
     * Finds the Compose root view under the window and lists every unmerged semantics node, depth
     * first from the root.
     */
    private fun nodes(): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
            else -> null
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun tap() {
        // Invokes the OnClick action of the first clickable node, which is the button under test,
        // then idles.
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /**
     * Returns the single string of the first node that has text, such as the like count.
     */
    private fun text() = nodes().firstNotNullOf { it.config.getOrNull(SemanticsProperties.Text) }.single().text

    /** Taps the share button and the panel's favourite entry. */
    private fun favourite() {
        tap()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5)
        idle()
    }

    /**
     * Lists the ids in the server's favorites array, in stored order.
     */
    private fun favourites() = api.server.state.getAsJsonArray("favorites").map { it.asJsonObject["id"].asString }

    @Test
    fun shareButtonSharesTheVideoAndAsksForLoginBeforeAFavourite() {
        val video = video("1001")
        compose { VideoShareButton(Modifier, video) }
        tap()
        val panel: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        // The panel includes the favourite entry at index 5, which favourite() relies on.
        assertEquals("收藏", panel.listView.adapter.getItem(5))
        // Entry 0 shares the video's url and title as a UMWeb.
        shadowOf(panel).clickOnItem(0)
        val web = ShareAction.lastShared.media as UMWeb
        assertEquals(listOf("https://example.com/news/1001.html", "湘江边的早晨"), listOf(web.toUrl(), web.title))

        favourite()
        // When not logged in, a favourite shows a toast and starts LoginDelayActivity from the
        // application. The status LiveData stays null and the server list stays empty.
        assertEquals("您还未登录,请先登录", ShadowToast.getTextOfLatestToast())
        val login = shadowOf(BaseApplication.INSTANCE).nextStartedActivity
        assertEquals(LoginDelayActivity::class.java.name, login.component!!.className)
        val screen = Robolectric.buildActivity(LoginDelayActivity::class.java, login).setup().get()
        assertEquals("登录", screen.findViewById<Button>(R.id.btn_login).text)
        assertNull(video.shoucangStatus.value)
        assertEquals(emptyList<String>(), favourites())
    }

    @Test
    fun serverFavouriteIsAddedThenRemovedAndAFailedReplyChangesNothing() {
        // With login set and sIsXinhunan true, favourites go to the server, and each toggle posts
        // one FavoritesEvent.
        SharedPreferencesTools.setLogin(true)
        val video = video("1001")
        compose { VideoShareButton(Modifier, video) }
        favourite()
        assertEquals(listOf(true, 1, listOf("1001")), listOf(video.shoucangStatus.value, favouriteEvents, favourites()))
        favourite()
        assertEquals(listOf(false, 2, emptyList<String>()), listOf(video.shoucangStatus.value, favouriteEvents, favourites()))

        // Forcing the status to true makes the next tap remove a favourite the server does not
        // have. The failure toast shows the server's message, and neither the status nor the event
        // count changes.
        video.shoucangStatus.value = true
        favourite()
        assertEquals("no favourite with news id 1001", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(true, 2), listOf(video.shoucangStatus.value, favouriteEvents))
    }

    @Test
    fun withoutTheServerTheLocalTableKeepsTheFavourite() {
        // With sIsXinhunan false, favourites live in the local ShoucangUtil table, and composing
        // reads the initial status false from it.
        BaseApplication.sIsXinhunan = false
        SharedPreferencesTools.setLogin(true)
        val video = video("1002")
        compose { VideoShareButton(Modifier, video) }
        assertEquals(false, video.shoucangStatus.value)
        favourite()
        assertEquals(listOf(true, 1, true), listOf(video.shoucangStatus.value, favouriteEvents, ShoucangUtil.isShoucang("1002")))
        // The latest event after adding is video_list_fav, carrying class_id and news_id.
        assertEquals("video_list_fav" to mapOf("class_id" to "7", "news_id" to "1002"), RecordingMonitorService.events.last())
        favourite()
        assertEquals(listOf(false, 2, false), listOf(video.shoucangStatus.value, favouriteEvents, ShoucangUtil.isShoucang("1002")))

        // An empty news id is refused with a toast and logs nothing, so the event count stays at
        // the two from earlier taps.
        compose { VideoShareButton(Modifier, video("")) }
        favourite()
        assertEquals("无内容收藏", ShadowToast.getTextOfLatestToast())
        assertEquals(2, RecordingMonitorService.events.size)
    }

    private fun zanCount(id: String) = api.server.find("news", id)["zan_count"].asInt

    @Test
    fun zanButtonLikesOnceAndRemembersIt() {
        compose { VideoZanButton(video("1001")) }
        // The shown count is the video's zanCount string.
        assertEquals("12", text())
        tap()
        assertEquals(listOf("13", 13, true), listOf(text(), zanCount("1001"), SharedPreferencesTools.isNewsZan("1001")))
        // The liked flag in preferences blocks a second like, both on a repeat tap and after a
        // fresh composition of the same id, so the server count stays 13.
        tap()
        compose { VideoZanButton(video("1001")) }
        tap()
        assertEquals(13, zanCount("1001"))
    }

    @Test
    fun failedLikeChangesNothing() {
        // Id 999 has no server record, so the failed like leaves the shown count at 12 and sets no
        // liked flag.
        compose { VideoZanButton(video("999")) }
        tap()
        assertEquals("12", text())
        assertFalse(SharedPreferencesTools.isNewsZan("999"))
    }
}
