/*
 * Sends a like for one news item and reports the outcome to the listener given at construction.
 * submitZan builds the form request from VideoZanApi with the app id, and BaseObserver routes the
 * reply into loadSuccess or loadFail of MvvmBaseModel.
 */
package com.evnedor.wxhn.newslist.home.views.video.zan

import cn.com.elrotor.composebase.beans.BaseBean
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Likes a news item on the server: the reply goes to onLoadFinish (statecode 1 when counted), a
 * failure to onLoadFail as a BaseBean with its code and message.
 */
class VideoZanModel(listener: IBaseModelListener<BaseBean>) : MvvmBaseModel<BaseBean, BaseBean>(listener) {
    fun submitZan(newsId: String?) {
        ApixhncloudApi.createService(VideoZanApi::class.java).zan(newsId, BaseApplication.sAppId)
            .subscribe(BaseObserver(this, object : MvvmNetworkObserver<BaseBean> {
                override fun onSuccess(t: BaseBean?, isFromCache: Boolean) = loadSuccess(t)

                // A failure without a ResponseThrowable becomes code 0 with a null message, so the
                // listener still receives a BaseBean.
                override fun onFailure(e: ResponseThrowable?) = loadFail(BaseBean(e?.code ?: 0, 0, e?.message))
            }))
    }
}

interface VideoZanApi {
    /**
     * A form-encoded POST: news_id and appid travel as body fields, and Retrofit leaves a null
     * argument out of the body.
     */
    @FormUrlEncoded
    @POST("news/zan")
    fun zan(@Field("news_id") newsId: String?, @Field("appid") appid: String?): Observable<BaseBean>
}
