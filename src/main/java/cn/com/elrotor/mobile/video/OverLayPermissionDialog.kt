package cn.com.elrotor.mobile.video

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo

object OverLayPermissionDialog {

    /**
     * Adjusts the builder's popup info before wrapping OverLayConfirmView, which carries the
     * callback.
     */
    fun show(context: Context, callback: OverLayPermissionCallback) {
        XPopup.Builder(context).apply {
            val popupInfo: PopupInfo = a
            popupInfo.H = true
            popupInfo.e = true
            popupInfo.c = false
            asCustom(OverLayConfirmView(context, callback)).a0()
        }
    }
    /**
     * confirm() and cancel() are called from OverLayConfirmView's two buttons.
     */
    interface OverLayPermissionCallback {
        fun confirm()
        fun cancel()
    }
}
