/*
 * Holds a theme entry parsed from JSON: id, title, url, picture, description and article_num, all
 * strings that stay null when absent.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Theme(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "picture")
    val picture: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "article_num")
    val article_num: String?
)
