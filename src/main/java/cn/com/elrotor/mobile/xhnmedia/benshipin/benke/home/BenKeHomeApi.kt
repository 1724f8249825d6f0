package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home

import cn.com.elrotor.composebase.beans.BaseBean
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The BenKe requests (ApixhncloudApi): the home feed, whose page 1 brings the recommended accounts
 * too, and an account with its videos.
 */
interface BenKeHomeApi {
    @GET("benke/home")
    fun getHome(@Query("appid") appid: String?, @Query("page") page: Int): Observable<BenKeHomeBean>

    /** An account's videos, page by page (no recommended accounts). */
    @GET("benke/account/videos")
    fun getAccountVideos(@Query("account_id") accountId: String, @Query("page") page: Int): Observable<BenKeHomeBean>

    /** One account, with its counts. */
    @GET("benke/account")
    fun getAccount(@Query("account_id") accountId: String): Observable<BenKeAccountBean>
}

class BenKeAccountBean : BaseBean() {
    var data: BenKeRecItem? = null
}

class BenKeHomeBean : BaseBean() {
    var data: Data? = null

    class Data {
        var rec_list: List<BenKeRecItem>? = null
        var list: List<JsonObject>? = null
    }
}
