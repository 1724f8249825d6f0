package cn.com.elrotor.mobile.xhnmedia.live.api

import cn.com.elrotor.composebase.beans.BaseBean
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.xhnnews.detail.bean.NewsDetailBeanForRmt
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The news API's requests (XhnRmtApi); an error reply arrives as a BaseBean.
 */
interface BenRmtApiInterface {
    @GET("news/detail")
    suspend fun getNewsDetail(
        @Query("id") id: String?,
        @Query("appid") appid: String?,
        @Query("class_id") class_id: String?,
    ): NetworkResponse<NewsDetailBeanForRmt, BaseBean>
}
