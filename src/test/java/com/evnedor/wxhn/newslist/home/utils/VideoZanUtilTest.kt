/*
 * Checks liking a video against the local API server that ApiServerRule provides for each test.
 * VideoZanUtil.saveZan marks the id as liked in preferences and raises the server's zan_count.
 * VideoZanModel reports each reply to its listener as a finish or a failure. Server records are
 * read back with find, and awaitMain keeps waiting on the main looper until a condition holds.
 */
package com.evnedor.wxhn.newslist.home.utils

import cn.com.elrotor.apiserver.ApiServerRule
import cn.com.elrotor.composebase.beans.BaseBean
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import com.evnedor.wxhn.newslist.home.views.video.zan.VideoZanModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoZanUtilTest {
    @get:Rule
    val api = ApiServerRule()

    /**
     * Reads the like count of one news record from the server's stored data.
     */
    private fun zanCount(id: String) = api.server.find("news", id)["zan_count"].asInt

    @Test
    fun saveZanRaisesTheCountAndMarksTheIdLiked() {
        VideoZanUtil.saveZan("1001")
        assertTrue(SharedPreferencesTools.isNewsZan("1001"))
        // The liked flag is set at once, while the server count is polled until the request has
        // brought it to 13.
        api.awaitMain { zanCount("1001") == 13 }
    }

    @Test
    fun modelReportsTheReplyOrTheFailure() {
        val heard = mutableListOf<String>()
        val model = VideoZanModel(object : IBaseModelListener<BaseBean> {
            override fun onLoadFinish(model: MvvmBaseModel<*, *>?, data: BaseBean?, vararg pagingResult: PagingResult?) {
                heard += "finish ${data?.statecode}"
            }

            override fun onLoadFail(model: MvvmBaseModel<*, *>?, data: BaseBean?, vararg pagingResult: PagingResult?) {
                heard += "fail ${data?.message}"
            }
        })
        // Id 1002 is answered with statecode 1 and its count becomes 1. Id 999 has no record, so
        // the listener gets onLoadFail carrying the server's message.
        model.submitZan("1002")
        api.awaitMain { heard.size == 1 }
        model.submitZan("999")
        api.awaitMain { heard.size == 2 }
        assertEquals(listOf("finish 1", "fail no news with id 999"), heard)
        assertEquals(1, zanCount("1002"))
    }
}
