package com.evnedor.wxhn.newslist.home.utils

import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem
import cn.com.elrotor.mobile.xhnnews.detail.bean.Data
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

/**
 * Turns the news API's items into the view models the lists and pages show.
 */
object XhnRmtNewsListConverterUtil {
    /**
     * Routers start with this; the news item's id follows.
     */
    const val NEWS_ROUTER = "router://news?id="

    fun convertToViewModel(data: Data, classId: String): VideoViewModel = VideoViewModel().apply {
        news_id = data.id
        title = data.title
        url = data.url
        ClassID = classId
        media = data.media?.let { BenKeRecItem(it.account_id, it.account_name, it.avatar) }
    }

    /**
     * Where a tap on the item leads; null for an item without an id.
     */
    fun getRouter(data: Data): String? = data.id?.let { NEWS_ROUTER + it }
}
