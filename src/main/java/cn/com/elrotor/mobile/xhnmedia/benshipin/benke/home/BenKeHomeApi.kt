package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home

import cn.com.elrotor.composebase.beans.BaseBean
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The BenKe home feed's request (ApixhncloudApi): page 1 brings the recommended accounts too.
 */
interface BenKeHomeApi {
    @GET("benke/home")
    fun getHome(@Query("appid") appid: String?, @Query("page") page: Int): Observable<BenKeHomeBean>
}

class BenKeHomeBean : BaseBean() {
    var data: Data? = null

    class Data {
        var rec_list: List<BenKeRecItem>? = null
        var list: List<JsonObject>? = null
    }
}
