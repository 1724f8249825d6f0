package cn.com.elrotor.mobile.base.util

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * The status bar of a page: drawn over the content (immersed) or above it in white, with dark
 * icons on a light page.
 */
@Suppress("DEPRECATION")
object ImmersedStatusbarUtils {
    /**
     * darkIcons for a light page; opaque puts a white bar above the content; hideNavigation hides
     * the navigation bar.
     */
    @JvmStatic
    fun init(activity: Activity, darkIcons: Boolean, opaque: Boolean, hideNavigation: Boolean) {
        var flags = if (opaque) 0 else View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (darkIcons) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (hideNavigation) flags = flags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        activity.window.statusBarColor = if (opaque) Color.WHITE else Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = flags
    }

    /** The page's content goes under a transparent status bar when immersed. */
    @JvmStatic
    fun initAfterSetContentView(activity: Activity, immersed: Boolean) {
        init(activity, false, !immersed, false)
    }
}
