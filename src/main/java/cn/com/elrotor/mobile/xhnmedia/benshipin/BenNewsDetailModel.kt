/*
 * Fetches one news item's detail by id and class id and reports the result to a
 * BaseCallbackInterface. The request runs in a GlobalScope coroutine. A second coroutine on
 * Dispatchers.Main maps the NetworkResponse variant to onSuccess or onFailure, so the callback
 * always runs on the main thread.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin

import android.annotation.SuppressLint

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnmedia.live.api.BenRmtApiInterface

import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@SuppressLint("CheckResult")
class BenNewsDetailModel {

    fun getDetailData(id: String?, class_id: String?, callbackInterface: BaseCallbackInterface<Any>) {
        // GlobalScope is not tied to any lifecycle, so the callback can still fire after the
        // requesting screen has gone.
        GlobalScope.launch {
            val response = XhnRmtApi.getService(BenRmtApiInterface::class.java).getNewsDetail(
                    id, BaseApplication.sAppId, class_id)
            GlobalScope.launch(Dispatchers.Main) {
                when (response) {
                    is NetworkResponse.Success -> {
                        var newsItem = response.body.data
                        // The model is null when class_id or the response data is null; for
                        // example, class_id = null still ends in onSuccess(null).
                        var model: BaseViewModel? = class_id?.let { classId -> newsItem?.let { XhnRmtNewsListConverterUtil.convertToViewModel(it, classId) } }
                        // The router is set only when a model was built; with a null model, the
                        // safe call skips the assignment.
                        model?.router = newsItem?.let { XhnRmtNewsListConverterUtil.getRouter(it) }
                        callbackInterface.onSuccess(model)
                    }
                    is NetworkResponse.ApiError -> {
                        // Passes the error body's text, or null when the body is absent.
                        callbackInterface.onFailure(response.body?.toString())
                    }
                    is NetworkResponse.NetworkError -> {
                        // The message may be null, so onFailure must accept a null reason.
                        callbackInterface.onFailure(response.error?.message)
                    }
                    is NetworkResponse.UnknownError -> {
                        callbackInterface.onFailure(response.error?.message)
                    }
                }
            }
        }
    }
}
