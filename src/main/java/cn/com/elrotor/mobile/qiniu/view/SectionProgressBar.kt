package cn.com.elrotor.mobile.qiniu.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The record screen's bar of recorded sections.
 */
class SectionProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
