/*
 * Shows OverLayConfirmView as a modal popup. Touching outside does not dismiss it, so the user
 * must tap a button, and that tap reaches the callback.
 */
package cn.com.elrotor.mobile.video

import android.content.Context

import com.lxj.xpopup.XPopup

object OverLayPermissionDialog {

    fun show(context: Context, callback: OverLayPermissionCallback) {
        XPopup.Builder(context).apply {
            popupInfo.isDestroyOnDismiss = true
            popupInfo.hasShadowBg = true
            popupInfo.isDismissOnTouchOutside = false
            asCustom(OverLayConfirmView(context, callback)).show()
        }
    }
    interface OverLayPermissionCallback {
        fun confirm()
        fun cancel()
    }
}
