package cn.com.elrotor.composebase.network.beans

import com.squareup.moshi.Json

/**
 * Status fields every API reply carries; a reply class extends this and adds its data.
 */
open class VocBaseResponse {
    @Json(name = "error_id")
    var errorID: Int = 0

    @Json(name = "message")
    var message: String? = null

    @Json(name = "statecode")
    var oldStateCode: Int = 0

    @Json(name = "request_time")
    var requestTime: String? = null

    @Json(name = "state_code")
    var stateCode: Int = 0
}
