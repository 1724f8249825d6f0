/*
 * Builds a horizontal bar from a string array resource, adding one view per listed part in array
 * order: "back" is a tappable arrow that finishes the hosting activity, and "title" is a centred
 * label that takes the remaining width.
 */
package cn.com.elrotor.mobile.common.actionbar.views

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.actionbar.ActionBarParams

/**
 * A top bar with the parts its config array lists: "back" (closes the activity) and "title".
 */
class ActionBar(context: Context?, params: ActionBarParams) : LinearLayout(context) {
    init {
        val density = resources.displayMetrics.density
        gravity = Gravity.CENTER_VERTICAL
        // The 48dp minimum height is converted to pixels; at density 2.0 that is 96 px.
        minimumHeight = (48 * density).toInt()
        if (params.backgroundResId != 0) setBackgroundResource(params.backgroundResId)
        // Unknown parts add nothing, and a repeated part adds another view.
        for (part in resources.getStringArray(params.configResId)) when (part) {
            "back" -> addView(TextView(context).apply {
                text = "‹"
                textSize = 24f
                setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
                // Does nothing when the context is not an Activity.
                setOnClickListener { (context as? Activity)?.finish() }
            })
            "title" -> addView(TextView(context).apply {
                // The fixed id lets the title be found with findViewById later.
                id = R.id.action_bar_title
                text = params.title
                textSize = 18f
                gravity = Gravity.CENTER
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
