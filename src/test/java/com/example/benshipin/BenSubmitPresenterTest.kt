/*
 * Checks BenSubmitPresenter's channel loading. A cached list from shared preferences reaches the
 * view first, then the server's list arrives and replaces the cache. A network failure reaches
 * showError. The view records each callback in shown, in order.
 */
package com.example.benshipin

import cn.com.elrotor.apiserver.ApiServerRule
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.xhnmedia.witness.submit.WitnessSubmitView
import com.example.benshipin.beans.BenChannelListBean
import com.example.benshipin.netModel.BenChannelListModel.CHANNELS_PREF_KEY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BenSubmitPresenterTest {
    @get:Rule
    val api = ApiServerRule()
    private val presenter = BenSubmitPresenter()
    private val shown = mutableListOf<String>()

    /**
     * The view is attached before loadChannels so that both the cached and the server's answers
     * have a view to reach.
     */
    private fun load() {
        presenter.attachView(object : WitnessSubmitView {
            // joinToString's default separator gives entries such as "身边事, 随手拍, 文明新风".
            override fun onChannelsLoaded() { shown += presenter.channels.joinToString { it.name } }
            override fun showError(message: String?) { shown += "error: $message" }
        })
        presenter.loadChannels()
    }

    @Test
    fun cachedChannelsFirstThenTheServersWhichAreStored() {
        val cached = BenChannelListBean().apply { data = listOf(BenChannelListBean.Datum().apply { id = "9"; name = "缓存" }) }
        SharedPreferencesTools.setCommonDataString(CHANNELS_PREF_KEY, GsonUtils.toJson(cached))
        load()
        // The cached list arrives straight after loadChannels, before anything from the server.
        assertEquals(listOf("缓存"), shown)
        api.awaitMain { shown.size == 2 }
        assertEquals("身边事, 随手拍, 文明新风", shown[1])
        val stored = GsonUtils.fromJson(SharedPreferencesTools.getCommonDataString(CHANNELS_PREF_KEY, ""), BenChannelListBean::class.java)
        // The stored ids 1, 2 and 3 are the server's, so the cached channel 9 is gone.
        assertEquals(listOf("1", "2", "3"), stored!!.data.map { it.id })
    }

    @Test
    fun failureReachesShowError() {
        api.server.stop()
        load()
        api.awaitMain { shown.isNotEmpty() }
        // With the server stopped the request cannot connect; the message is passed as the
        // assertion's text to show what came instead.
        assertTrue(shown.single(), shown.single().startsWith("error: Failed to connect"))
    }
}
