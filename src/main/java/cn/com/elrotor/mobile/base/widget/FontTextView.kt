package cn.com.elrotor.mobile.base.widget

import android.content.Context
import android.util.AttributeSet
import cn.com.elrotor.mobile.base.util.FontUtil

/**
 * The app's text view in its custom font.
 */
open class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VocTextView(context, attrs) {
    init {
        typeface = FontUtil.getCustomFont()
    }
}
