package com.angcyo.tablayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Stand-in for the DslTabLayout library (com.angcyo.tablayout, not served): a row of tabs, one per
 * title, the current one in red; a tap on a tab reports its index to onTabClick.
 */
class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var onTabClick: ((Int) -> Unit)? = null
    var currentItemIndex = -1
        private set

    fun setTabs(titles: List<CharSequence?>) {
        removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setOnClickListener { onTabClick?.invoke(index) }
            }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    fun setCurrentItem(index: Int) {
        currentItemIndex = index
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == index) Color.RED else Color.DKGRAY)
        }
    }
}
