/*
 * Checks BenComplaintModel's two upload calls against the local ApiServer: what the server stores
 * for each, and the order of the callbacks. events records each callback as text, so one list
 * shows both results and order.
 */
package com.example.benshipin.netModel

import cn.com.elrotor.apiserver.ApiServerRule
import cn.com.elrotor.composebase.beans.BaseBean
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BenComplaintModelTest {
    @get:Rule
    val api = ApiServerRule()
    private val events = mutableListOf<String>()
    private val callback = object : BaseCallbackInterface<BaseBean> {
        override fun onSuccess(t: BaseBean?) { events += "success ${t?.statecode}" }
        override fun onFailure(t: BaseBean?) { events += "failure ${t?.statecode} ${t?.message}" }
        override fun onFinish() { events += "finish" }
    }
    private val stored get() = api.server.state.getAsJsonArray("contributions").map { it.asJsonObject }

    @Test
    fun contributionsAreStoredByTheServer() {
        BenComplaintModel().addComplaint("1", "5", "路灯坏了", "t.jpg", "2", "桥下路灯不亮", "1", hashMapOf(),
            arrayListOf(hashMapOf("url" to "a.jpg")), "长沙", callback)
        // Waits for both callbacks of the first upload before starting the second, so the stored
        // order and the events order are fixed.
        api.awaitMain { events.size == 2 }
        BenComplaintModel().addComplaintVideo("1", "5", "路口积水", "c.jpg", "2", "雨后积水", "2",
            hashMapOf("url" to "v.mp4"), "长沙", callback)
        api.awaitMain { events.size == 4 }
        assertEquals(listOf("success 1", "finish", "success 1", "finish"), events)
        // The image list is sent as a JSON array string, and the video info below as a JSON object
        // string.
        assertEquals(listOf("路灯坏了", "[{\"url\":\"a.jpg\"}]", "桥下路灯不亮", "1"),
            listOf("title", "images_info", "describe", "is_json").map { stored[0][it].asString })
        assertEquals(listOf("路口积水", "{\"url\":\"v.mp4\"}"), listOf("title", "video_info").map { stored[1][it].asString })
    }

    @Test
    fun rejectedContributionGivesFailureThenFinish() {
        BenComplaintModel().addComplaintVideo("1", "5", "", "c.jpg", "2", "", "2", hashMapOf(), "长沙", callback)
        api.awaitMain { events.size == 2 }
        // The server rejects the empty title with status 400. The failure bean carries that HTTP
        // status rather than the body's statecode 0, and finish still follows.
        assertEquals(listOf("failure 400 title is required", "finish"), events)
        assertEquals(0, stored.size)
    }
}
