/*
 * Adds and removes the user's favourite news through two form POST calls. Each call builds its
 * FavoriteApi service through ApixhncloudApi, tags the request with the app id from
 * BaseApplication and hands the result to the caller's observer through a BaseObserver.
 */
package com.evnedor.wxhn.newslist

import cn.com.elrotor.composebase.beans.BaseBean
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.common.router.xhnnews.INewsService
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import com.google.auto.service.AutoService
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The program's news service: the user's favourites kept on the API server.
 */
@AutoService(INewsService::class)
class NewsServiceImpl : INewsService {
    /**
     * A new service is created on every call; nothing is cached.
     */
    private fun api() = ApixhncloudApi.createService(FavoriteApi::class.java)

    override fun addFavorite(news_id: String?, url: String?, title: String?, observer: MvvmNetworkObserver<BaseBean>) {
        api().add(news_id, url, title, BaseApplication.sAppId).subscribe(BaseObserver(null, observer))
    }

    /**
     * Removal sends only the news id and the app id; url and title go unused.
     */
    override fun removeFavorite(news_id: String?, url: String?, title: String?, observer: MvvmNetworkObserver<BaseBean>) {
        api().remove(news_id, BaseApplication.sAppId).subscribe(BaseObserver(null, observer))
    }
}

interface FavoriteApi {
    @FormUrlEncoded
    @POST("favorite/add")
    fun add(
        @Field("news_id") newsId: String?, @Field("url") url: String?, @Field("title") title: String?,
        @Field("appid") appid: String?
    ): Observable<BaseBean>

    @FormUrlEncoded
    @POST("favorite/remove")
    fun remove(@Field("news_id") newsId: String?, @Field("appid") appid: String?): Observable<BaseBean>
}
