/*
 * Runs BenNewsDetailModel.getDetailData against the local API server that the rule starts and
 * checks three outcomes. A known id gives a VideoViewModel, an unknown id gives the error reply
 * through onFailure, and a stopped server gives a connection failure. detail waits on the main
 * looper until a result arrives and expects exactly one.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin

import cn.com.elrotor.apiserver.ApiServerRule
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BenNewsDetailModelTest {
    @get:Rule
    val api = ApiServerRule()
    private val results = mutableListOf<Any?>()

    /**
     * single() throws unless exactly one result has arrived by the time waiting ends.
     */
    private fun detail(id: String): Any? {
        BenNewsDetailModel().getDetailData(id, "7", object : BaseCallbackInterface<Any> {
            override fun onSuccess(t: Any?) { results += t }
            override fun onFailure(t: Any?) { results += "failure: $t" }
            override fun onFinish() {}
        })
        api.awaitMain { results.isNotEmpty() }
        return results.single()
    }

    @Test
    fun knownIdGivesTheViewModelWithItsRouter() {
        val model = detail("1001") as VideoViewModel
        assertEquals("router://news?id=1001", model.router)
        assertEquals("湘江边的早晨", model.title)
        // The second argument passed to getDetailData, "7", comes back as ClassID.
        assertEquals("7", model.ClassID)
        assertEquals("岳麓视角", model.media.account_name)
    }

    @Test
    fun unknownIdGivesTheErrorReply() {
        val message = detail("999") as String
        // The failure text contains the reply's message field in its toString form.
        assertTrue(message, message.startsWith("failure: ") && message.contains("message='no news with id 999'"))
    }

    @Test
    fun closedPortGivesTheConnectionError() {
        // Stopping the server before the call leaves its port closed, so the request fails to
        // connect.
        api.server.stop()
        val message = detail("1001") as String
        assertTrue(message, message.startsWith("failure: Failed to connect"))
    }
}
