/*
 * Holds a topic link parsed from JSON: id, title and url strings plus an optional title_tag
 * object, each null when absent.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.evnedor.wxhn.newslist.home.api.xhnrmt.beans.TitleTag
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topic(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "title_tag")
    val title_tag: TitleTag?
)
