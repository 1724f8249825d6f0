/*
 * Drives the witness submit screen as openVideoHome starts it: channels come from the local
 * ApiServer, one is picked and the entry is submitted. It also covers the error view with its
 * reload button. Submitted contributions are read back from the server's state through stored. The
 * second test stops the server, then starts a new one on a free port and sets the API base URL
 * property to it before reloading.
 */
package com.example.benshipin

import android.app.Activity
import android.content.ClipboardManager
import cn.com.elrotor.apiserver.ApiServer
import cn.com.elrotor.apiserver.ApiServerRule
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.base.util.FontUtil
import cn.com.elrotor.mobile.common.router.benshipin.BenShiPinService
import cn.com.elrotor.mobile.network.ApiSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BenWitnessSubmitActivityTest {
    @get:Rule
    val api = ApiServerRule()
    /**
     * Read afresh on each use, so it shows what the server holds at that moment.
     */
    private val stored get() = api.server.state.getAsJsonArray("contributions").map { it.asJsonObject }

    /** The screen as openVideoHome opens it from a page of the app. */
    private fun open(): BenWitnessSubmitActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VocServiceLoader.find(BenShiPinService::class.java).openVideoHome(host)
        // The screen is built from the intent that openVideoHome started from host, since
        // Robolectric only records it.
        return Robolectric.buildActivity(BenWitnessSubmitActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun openVideoHomeShowsTheFirstChannelAndSubmitsWhatWasEntered() {
        val activity = open()
        val b = activity.binding
        assertSame(FontUtil.getCustomFont(), b.commonCenter.typeface)
        api.awaitMain { b.witnessSubmitChannelTv.text.toString() == "身边事" }

        b.submitBtn.performClick()
        // With nothing entered the server rejects the contribution, its message comes back as a
        // toast, and nothing is stored.
        api.awaitMain { ShadowToast.getTextOfLatestToast() == "title is required" }
        assertEquals(0, stored.size)

        b.witnessSubmitContentEt.setText("桥下路灯不亮")
        b.witnessSubmitContentEt.selectAll()
        b.witnessSubmitContentEt.onTextContextMenuItem(android.R.id.copy)
        // The test expects copying from the content field to leave the clipboard empty.
        assertFalse(activity.getSystemService(ClipboardManager::class.java).hasPrimaryClip())
        b.witnessSubmitNameEt.setText("张三")
        b.witnessSubmitTelEt.setText("13800000000")
        b.witnessSubmitPositionTv.text = "长沙市岳麓区" // as a picked position
        b.witnessSubmitChannelTv.performClick()
        val channels = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(listOf("身边事", "随手拍", "文明新风"), (0 until 3).map { channels.listView.adapter.getItem(it) })
        // Item 1 is 随手拍, whose id 2 is what gets sent as the type.
        shadowOf(channels).clickOnItem(1)
        assertEquals("随手拍", b.witnessSubmitChannelTv.text.toString())
        b.submitBtn.performClick()
        api.awaitMain { ShadowToast.getTextOfLatestToast() == "ok" }
        // The content becomes the title, and the description is the content followed by a contact
        // line with the name and phone number.
        assertEquals(listOf("桥下路灯不亮", "桥下路灯不亮\n联系人：张三 电话：13800000000", "2", "长沙市岳麓区"),
            listOf("title", "describe", "type", "location").map { stored.single()[it].asString })

        b.commonLeft.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serverDownShowsTheChannelErrorAndReloadRecovers() {
        api.server.stop()
        val b = open().binding
        // Child 1 of vfType is the channel error view, shown when the load fails.
        api.awaitMain { b.vfType.displayedChild == 1 }
        b.witnessSubmitChannelTv.performClick()
        // With no channels loaded, a tap on the channel field opens no dialog and toasts the error
        // instead.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"))

        api.server = ApiServer(0).apply { start() }
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, api.server.baseUrl)
        b.btnReloadType.performClick()
        // Child 0 comes back once the reload reaches the new server.
        api.awaitMain { b.vfType.displayedChild == 0 }
        assertEquals("身边事", b.witnessSubmitChannelTv.text.toString())
    }
}
