package cn.com.elrotor.composebase.mvvm.model

/**
 * Hears what a model loaded: onLoadFinish with the data, onLoadFail with the error.
 */
interface IBaseModelListener<T> {
    fun onLoadFinish(model: MvvmBaseModel<*, *>?, data: T?, vararg pagingResult: PagingResult?)

    fun onLoadFail(model: MvvmBaseModel<*, *>?, data: T?, vararg pagingResult: PagingResult?)
}
