/*
 * Exercises CustomShareV1 inside a Robolectric activity. It covers the share panel shown as an
 * AlertDialog list, the direct share2 path keyed by share_type and content_type, and the bundle
 * handed to the Umeng service. Results are read from two recording objects:
 * RecordingMonitorService.events holds logged events as name-to-parameters pairs, and
 * ShareAction.lastShared holds the last share's platform and media. Both are reset before each
 * test, and the Umeng service in SPIInstance is restored after each test because one test replaces
 * it.
 */
package com.elrotor.xhn.social_sdk_library

import android.app.AlertDialog
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import cn.com.elrotor.mobile.base.autoservice.IUmengService
import cn.com.elrotor.mobile.common.spi.SPIInstance
import cn.com.elrotor.mobile.wxhn.statistical.RecordingMonitorService
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh, fully set-up activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Captured before any test replaces SPIInstance.umengService, so restore() can put the
     * original back.
     */
    private val service = SPIInstance.umengService

    @Before
    fun clear() {
        RecordingMonitorService.events.clear()
        ShareAction.lastShared = null
    }

    @After
    fun restore() {
        SPIInstance.umengService = service
    }

    /**
     * Robolectric remembers the most recently shown AlertDialog, and the panel is read from there.
     */
    private fun panel(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()

    /**
     * Reads the panel's entries through the list adapter, in display order, as the labels the user
     * sees.
     */
    private fun labels(dialog: AlertDialog) = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it) }

    @Test
    fun pickingAPlatformInThePanelShares() {
        CustomShareV1.showShareDialog(activity, "http://127.0.0.1/n/1", "Flood news", "Water rises", "http://127.0.0.1/t.png",
            sharePopupViewInterface = null)
        val dialog = panel()
        assertTrue(dialog.isShowing)
        // With no popup interface the list holds only the five platform entries. When an interface
        // is passed, a favourite entry appears at index 5, as a later test shows.
        assertEquals(listOf("微信好友", "微信朋友圈", "QQ", "QQ空间", "新浪微博"), labels(dialog))

        // Index 1 is the WeChat moments entry. Clicking it logs exactly one event with url, title
        // and from=dialog, then shares a UMWeb to WEIXIN_CIRCLE.
        shadowOf(dialog).clickOnItem(1)
        assertEquals("share_dialog_weixin_circle" to mapOf("url" to "http://127.0.0.1/n/1", "title" to "Flood news", "from" to "dialog"),
            RecordingMonitorService.events.single())
        val shared = ShareAction.lastShared
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.platform)
        val web = shared.media as UMWeb
        assertEquals(listOf("http://127.0.0.1/n/1", "Flood news", "Water rises", "http://127.0.0.1/t.png"),
            listOf(web.toUrl(), web.title, web.description, web.thumbImage.toUrl()))
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachShareTypeLogsItsEventAndSharesToItsPlatform() {
        val events = listOf("share_dialog_weixin", "share_dialog_weixin_circle", "share_dialog_qq", "share_dialog_qq_zone", "share_dialog_sina")
        // share_type 1 to 5 maps in order onto the first five SHARE_MEDIA values and their event
        // names. For example, type 3 logs share_dialog_qq and shares to SHARE_MEDIA.values()[2].
        for (type in 1..5) {
            CustomShareV1.share2(mapOf("share_type" to type, "title" to "  T  ", "url" to "http://127.0.0.1/v"), null)
            assertEquals(events[type - 1], RecordingMonitorService.events.last().first)
            assertEquals(SHARE_MEDIA.values()[type - 1], ShareAction.lastShared.platform)
            val web = ShareAction.lastShared.media as UMWeb
            // The title is trimmed, so "  T  " becomes "T", and with no image key the web share
            // gets no thumbnail.
            assertEquals("T", web.title)
            assertNull(web.thumbImage)
        }
    }

    @Test
    fun imagesSharePosterFirst() {
        // content_type 1 shares img_url as a UMImage whose thumbnail is that same object.
        CustomShareV1.share2(mapOf("share_type" to 3, "content_type" to 1, "img_url" to "http://127.0.0.1/a.png"), null)
        val image = ShareAction.lastShared.media as UMImage
        assertEquals("http://127.0.0.1/a.png", image.toUrl())
        assertTrue(image.thumbImage === image)

        // With content_type 2, poster_img is shared instead of img_url.
        CustomShareV1.share2(mapOf("share_type" to 3, "content_type" to 2, "img_url" to "http://127.0.0.1/a.png",
            "poster_img" to "http://127.0.0.1/poster.png"), null)
        assertEquals("http://127.0.0.1/poster.png", (ShareAction.lastShared.media as UMImage).toUrl())
    }

    @Test
    fun nothingIsSharedWithoutALinkOrForAnUnknownContentType() {
        // Each call logs its event, three in all, but none of them shares: a link share without
        // url, an unknown content_type 7, and an image share without img_url.
        CustomShareV1.share2(mapOf("share_type" to 1, "title" to "T"), null)
        CustomShareV1.share2(mapOf("share_type" to 1, "url" to "http://127.0.0.1/v", "content_type" to 7), null)
        CustomShareV1.share2(mapOf("share_type" to 1, "content_type" to 1), null)
        assertNull(ShareAction.lastShared)
        assertEquals(3, RecordingMonitorService.events.size)
    }

    @Test
    fun noShareTypeOpensThePanelWithTheFavourite() {
        // The panel observes this LiveData, so the label of its favourite entry follows the value:
        // 收藏 for false and 已收藏 for true.
        val status = MutableLiveData(false)
        var dismissed = 0
        val popup = object : SharePopupViewInterface {
            override fun getShoucangStatusLiveData() = status
            override fun dismissPopup() { dismissed++ }
        }
        // Without a share_type key, share2 opens the panel instead of sharing, and the popup
        // interface adds the favourite entry at index 5.
        CustomShareV1.share2(mapOf("title" to "T", "url" to "http://127.0.0.1/v"), popup)
        val dialog = panel()
        assertTrue(dialog.isShowing)
        assertEquals("收藏", labels(dialog)[5])
        status.value = true
        assertEquals("已收藏", labels(dialog)[5])

        // Tapping the favourite entry calls dismissPopup once and shares nothing. Once the main
        // looper runs, the dialog is closed and its observer on the status LiveData is removed.
        shadowOf(dialog).clickOnItem(5)
        assertEquals(1, dismissed)
        assertNull(ShareAction.lastShared)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isShowing && !status.hasObservers())
    }

    @Test
    fun dialogEntriesRefuseAnEmptyUrlElseHandOverEveryKey() {
        val bundles = ArrayList<Bundle?>()
        // Every IUmengService member is delegated to the saved service except show, which only
        // records the bundle it receives.
        SPIInstance.umengService = object : IUmengService by service {
            override fun show(context: android.content.Context?, bundle: Bundle?) { bundles.add(bundle) }
        }
        // An empty url is refused with a toast, and a map with no url is refused too, so show is
        // never reached and no bundle is recorded.
        CustomShareV1.showShareDialog(activity, "", "T", sharePopupViewInterface = null)
        assertEquals("无数据分享", ShadowToast.getTextOfLatestToast())
        CustomShareV1.showShareDialogFromMap(activity, mapOf("title" to "T"), null)
        assertTrue(bundles.isEmpty())

        // When both imgUrl and img_url are given, imgUrl fills the bundle's img_url. Flags that
        // are not given, such as isShowPoster, are still written with default values, giving
        // twelve keys in all.
        CustomShareV1.showShareDialogFromMap(activity, mapOf("url" to "http://127.0.0.1/v", "title" to "T", "content" to "C",
            "imgUrl" to "http://127.0.0.1/i.png", "img_url" to "ignored", "poster_url" to "P", "isShowReport" to true, "contentType" to 1), null)
        val bundle = bundles.single()!!
        assertEquals(setOf("sharePopupViewInterface", "isShowPoster", "isShowReport", "isShowDislike", "isShowCopyLink", "isShowFontSize",
            "contentType", "title", "content", "img_url", "poster_url", "url"), bundle.keySet())
        assertEquals("http://127.0.0.1/i.png", bundle.getString("img_url"))
        assertEquals(listOf(true, false, 1, "P"),
            listOf(bundle.getBoolean("isShowReport"), bundle.getBoolean("isShowPoster"), bundle.getInt("contentType"), bundle.getString("poster_url")))
    }
}
