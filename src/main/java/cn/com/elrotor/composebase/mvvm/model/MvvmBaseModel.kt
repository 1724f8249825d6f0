package cn.com.elrotor.composebase.mvvm.model

/**
 * A model that loads F from the server and reports T to its listener.
 */
abstract class MvvmBaseModel<F, T>(private val listener: IBaseModelListener<T>?) {
    protected fun loadSuccess(data: T?, vararg pagingResult: PagingResult?) {
        listener?.onLoadFinish(this, data, *pagingResult)
    }

    protected fun loadFail(data: T?, vararg pagingResult: PagingResult?) {
        listener?.onLoadFail(this, data, *pagingResult)
    }
}
