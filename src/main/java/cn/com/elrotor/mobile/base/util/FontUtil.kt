/*
 * Loads the app's custom font resource once, caches it, and falls back to the system default
 * typeface.
 */
package cn.com.elrotor.mobile.base.util

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import cn.com.elrotor.mobile.base.R
import cn.com.elrotor.mobile.base.application.BaseApplication

object FontUtil {
    private var customFont: Typeface? = null

    @JvmStatic
    fun getCustomFont(): Typeface? {
        if (customFont == null) {
            try {
                customFont =
                    ResourcesCompat.getFont(BaseApplication.INSTANCE!!, R.font.custom_font)
            } catch (e: Exception) {
                Logcat.I("未配置自定义字体")
            }
            // Reached when loading threw or gave null, so later calls reuse the default instead of
            // retrying.
            if (customFont == null) {
                customFont = Typeface.DEFAULT
            }
        }
        return customFont
    }
}
