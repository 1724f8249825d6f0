package cn.com.elrotor.mobile.base.mvvm.viewmodel

import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment
import java.util.ArrayList

/**
 * Loads a page's data and hands it to the fragment it is attached to: the items through
 * onNetworkResponded, a failure to the fragment's error view.
 */
open class MvvmBaseViewModel {
    private var fragment: MvvmFragment? = null
    private var requested = false

    fun attachUi(fragment: MvvmFragment) {
        this.fragment = fragment
    }

    fun detachUi() {
        fragment = null
    }

    /**
     * Loads the first page again.
     */
    open fun refresh() {
        requested = true
    }

    /**
     * Loads the first page unless it was asked for already.
     */
    fun tryToRefresh() {
        if (!requested) {
            refresh()
        }
    }

    protected fun onLoaded(items: ArrayList<out BaseViewModel?>?, isDataUpdated: Boolean) {
        fragment?.onNetworkResponded(items, isDataUpdated)
    }

    protected fun onLoadFailed(message: String?) {
        fragment?.onNetworkResponded(null, false)
        fragment?.showFailure(message)
    }
}
