/*
 * Submits complaint entries to a remote service through two methods that differ only in which
 * endpoint they call and which media data they serialize to JSON. Each method wraps its text
 * fields as multipart/form-data request bodies and passes them positionally to a service obtained
 * from ApixhncloudApi. It then subscribes a BaseObserver whose MvvmNetworkObserver forwards the
 * result to the caller's BaseCallbackInterface. No state is kept in the class between calls. On
 * success the caller receives onSuccess then onFinish, and on failure onFailure (when an error
 * object is present) then onFinish.
 */
package com.example.benshipin.netModel

import android.annotation.SuppressLint
import cn.com.elrotor.composebase.beans.BaseBean
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import com.example.benshipin.api.BenShiPinApiInterface
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Silences lint's ignored-return-value check, which would otherwise flag the subscribe calls below
 * whose result is discarded.
 */
@SuppressLint("CheckResult")
class BenComplaintModel {
    /**
     * Sends images_info, turned into one string by GsonUtils.toJson, as a single form part to
     * submitAppContributionsWithImages.
     */
    fun addComplaint(
        appid: String,
        active_id: String,
        title: String,
        thumb: String,
        class_id: String,
        describe: String,
        type: String,
        video_info: HashMap<String, String>,
        images_info: ArrayList<HashMap<String, String>>,
        location: String,
        callbackInterface: BaseCallbackInterface<BaseBean>,
    ) {
        // The arguments are positional, so their order must match the service method's parameters,
        // and swapping two lines sends a value under another field. The last part is always the
        // fixed text "1", whatever the caller passes.
        ApixhncloudApi.createService(BenShiPinApiInterface::class.java)
            .submitAppContributionsWithImages(
                appid.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                active_id.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                title.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                thumb.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                class_id.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                describe.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                type.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                GsonUtils.toJson(images_info)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                location.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                "1"
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            ).subscribe(
                BaseObserver(
                    null,
                    object :
                        MvvmNetworkObserver<BaseBean> {
                        override fun onSuccess(
                            t: BaseBean?,
                            isFromCache: Boolean,
                        ) {
                            // The observer passes t through unchecked, so onSuccess can receive
                            // null. onFinish comes after it on this path as well as on the failure
                            // path.
                            callbackInterface.onSuccess(t)
                            callbackInterface.onFinish()
                        }

                        override fun onFailure(e: ResponseThrowable?) {
                            // When e is null, onFailure is skipped and the caller sees only
                            // onFinish. Otherwise the throwable's code and message are copied into
                            // a new BaseBean, with 0 as its second argument.
                            e?.let {
                                callbackInterface.onFailure(
                                    BaseBean(
                                        it.code,
                                        0,
                                        it.message,
                                    ),
                                )
                            }
                            callbackInterface.onFinish()
                        }
                    },
                ),
            )
    }

    /**
     * Follows the same flow as addComplaint, but calls submitAppContributions and sends
     * video_info, serialized by GsonUtils.toJson, in the slot where addComplaint sends
     * images_info.
     */
    fun addComplaintVideo(
        appid: String,
        active_id: String,
        title: String,
        thumb: String,
        class_id: String,
        describe: String,
        type: String,
        video_info: HashMap<String, String>,
        location: String,
        callbackInterface: BaseCallbackInterface<BaseBean>,
    ) {
        ApixhncloudApi.createService(BenShiPinApiInterface::class.java)
            .submitAppContributions(
                appid.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                active_id.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                title.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                thumb.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                class_id.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                describe.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                type.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                GsonUtils.toJson(video_info)
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                location.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                "1"
                    .toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            ).subscribe(
                BaseObserver(
                    null,
                    object :
                        MvvmNetworkObserver<BaseBean> {
                        override fun onSuccess(
                            t: BaseBean?,
                            isFromCache: Boolean,
                        ) {
                            callbackInterface.onSuccess(t)
                            callbackInterface.onFinish()
                        }

                        override fun onFailure(e: ResponseThrowable?) {
                            e?.let {
                                callbackInterface.onFailure(
                                    BaseBean(
                                        it.code,
                                        0,
                                        it.message,
                                    ),
                                )
                            }
                            // Runs whether or not e was null, matching the failure handling in
                            // addComplaint.
                            callbackInterface.onFinish()
                        }
                    },
                ),
            )
    }
}
