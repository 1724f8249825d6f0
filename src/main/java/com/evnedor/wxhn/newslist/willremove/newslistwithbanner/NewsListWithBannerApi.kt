package com.evnedor.wxhn.newslist.willremove.newslistwithbanner

import cn.com.elrotor.composebase.beans.BaseBean
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A news list's request (ApixhncloudApi): page 1 brings the banner's ads too.
 */
interface NewsListWithBannerApi {
    @GET("news/list")
    fun getNewsList(@Query("appid") appid: String?, @Query("page") page: Int): Observable<NewsListWithBannerBean>
}

class NewsListWithBannerBean : BaseBean() {
    var data: Data? = null

    class Data {
        /** Each ad's news item, when it names one, is its "news" object. */
        var ad: List<JsonObject>? = null
        var list: List<JsonObject>? = null
    }
}
