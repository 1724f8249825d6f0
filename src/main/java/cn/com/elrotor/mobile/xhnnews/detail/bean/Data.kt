package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The news item of a detail reply, with its media account, theme and topic.
 */
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "media")
    val media: Media?,
    @Json(name = "theme")
    val theme: Theme?,
    @Json(name = "topic")
    val topic: Topic?
)
