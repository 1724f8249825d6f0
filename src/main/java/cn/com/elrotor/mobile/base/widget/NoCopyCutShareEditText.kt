package cn.com.elrotor.mobile.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text whose text can't be copied, cut or shared: those menu actions do nothing.
 */
open class NoCopyCutShareEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    override fun onTextContextMenuItem(id: Int): Boolean =
        id == android.R.id.copy || id == android.R.id.cut || id == android.R.id.shareText ||
            super.onTextContextMenuItem(id)
}
