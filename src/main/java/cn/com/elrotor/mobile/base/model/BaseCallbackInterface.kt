package cn.com.elrotor.mobile.base.model

/**
 * The result of one request: onSuccess or onFailure, and onFinish when the request is over.
 */
interface BaseCallbackInterface<T> {
    fun onSuccess(t: T?)

    fun onFailure(t: T?)

    fun onFinish()
}
