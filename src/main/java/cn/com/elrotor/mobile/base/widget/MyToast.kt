package cn.com.elrotor.mobile.base.widget

import android.text.TextUtils
import android.widget.Toast
import cn.com.elrotor.mobile.base.application.BaseApplication

/**
 * A short toast; an empty message shows nothing.
 */
object MyToast {
    @JvmStatic
    fun show(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(BaseApplication.INSTANCE, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
