/*
 * Shows a centered XPopup view with confirm and cancel buttons. Each tap is forwarded to an
 * OverLayPermissionCallback, and the popup then closes itself; OverLayPermissionDialog builds and
 * shows it.
 */
package cn.com.elrotor.mobile.video

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class OverLayConfirmView(context: Context, callBack: OverLayPermissionDialog.OverLayPermissionCallback) : CenterPopupView(context) {
    /**
     * A public var that the click handlers read at click time, so replacing it after construction
     * changes which callback receives the taps.
     */
    var callBack = callBack
    override fun getImplLayoutId(): Int = R.layout.overlay_confirm_view_layout

    override fun onCreate() {
        // Both ids must exist in overlay_confirm_view_layout, or findViewById returns null and
        // setting the listener throws.
        popupContentView.findViewById<View>(R.id.btn_confirm).setOnClickListener(this::onConfirmClick)
        popupContentView.findViewById<View>(R.id.btn_cancel).setOnClickListener(this::onCancelClick)
    }

    /**
     * The callback runs before dismiss() is called; the cancel button follows the same order.
     */
    fun onConfirmClick(view: View) {
        callBack.confirm()
        dismiss()
    }

    fun onCancelClick(view: View) {
        callBack.cancel()
        dismiss()
    }
}
