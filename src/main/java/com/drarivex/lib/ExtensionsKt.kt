package com.drarivex.lib

import android.view.View
import java.util.HashMap

/**
 * Returns the child view whose layout params carry the given type, or null if none does.
 */
inline fun HashMap<View, EasyPullLayout.ChildViewAttr>.findViewByType(type: Int?) :View?{
    // Returns the first match in HashMap iteration order, which is unspecified.
    entries.forEach {
        if ((it.key.layoutParams as EasyPullLayout.LayoutParams).type == type) {
            return it.key
        }
    }
    return null
}
