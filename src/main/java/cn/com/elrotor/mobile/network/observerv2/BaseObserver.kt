package cn.com.elrotor.mobile.network.observerv2

import android.os.Handler
import android.os.Looper
import cn.com.elrotor.composebase.beans.BaseBean
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.utils.GsonUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

/**
 * Hands a request's reply to [observer] on the main thread: onSuccess with the reply, or onFailure
 * with the HTTP code (0 when no reply came) and the error reply's message or the error's.
 * model is the model the request is made for, or null.
 */
class BaseObserver<T>(model: MvvmBaseModel<*, *>?, private val observer: MvvmNetworkObserver<T>) : Observer<T> {
    private val main = Handler(Looper.getMainLooper())

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T & Any) {
        main.post { observer.onSuccess(t, false) }
    }

    override fun onError(e: Throwable) {
        val error = if (e is HttpException) {
            val reply = runCatching { GsonUtils.fromJson(e.response()?.errorBody()?.string(), BaseBean::class.java) }.getOrNull()
            ResponseThrowable(e.code(), reply?.message ?: e.message, e)
        } else {
            ResponseThrowable(0, e.message, e)
        }
        main.post { observer.onFailure(error) }
    }

    override fun onComplete() {}
}
