/*
 * Holds an account's id, name and avatar read from JSON; each field stays null when its key is
 * absent.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Media(
    @Json(name = "account_id")
    val account_id: String?,
    @Json(name = "account_name")
    val account_name: String?,
    @Json(name = "avatar")
    val avatar: String?
)
