/*
 * Writes info messages under one fixed tag, and debug messages under the caller's tag.
 */
package cn.com.elrotor.mobile.base.util

import android.util.Log

/**
 * The app's log.
 */
object Logcat {
    private const val TAG = "xhn"

    @JvmStatic
    fun I(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun D(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
