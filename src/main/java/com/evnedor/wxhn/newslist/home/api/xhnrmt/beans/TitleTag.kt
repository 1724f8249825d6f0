package com.evnedor.wxhn.newslist.home.api.xhnrmt.beans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The tag shown beside a title: its text and colour.
 */
@JsonClass(generateAdapter = true)
data class TitleTag(
    @Json(name = "title")
    val title: String?,
    @Json(name = "color")
    val color: String?
)
