/*
 * Wraps a detail response's data object alongside the status fields inherited from
 * VocBaseResponse.
 */
package cn.com.elrotor.mobile.xhnnews.detail.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsDetailBeanForRmt(
    @Json(name = "data")
    val data: Data?
) : VocBaseResponse()
