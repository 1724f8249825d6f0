package cn.com.elrotor.composebase.mvvm.model

/**
 * Receives the result of a request: onSuccess with the data, or onFailure / onError with the error.
 */
interface MvvmNetworkObserver<T> {
    fun onSuccess(t: T?, isFromCache: Boolean)

    fun onFailure(e: ResponseThrowable?) {
        onError(e)
    }

    fun onError(e: ResponseThrowable?) {}
}
