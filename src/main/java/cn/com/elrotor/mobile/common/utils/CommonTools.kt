package cn.com.elrotor.mobile.common.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import coil.imageLoader
import coil.load

/**
 * Small helpers the pages share.
 */
object CommonTools {
    /**
     * Loads url into imageView with the context's image loader: placeholderRes while loading,
     * errorRes when it fails.
     */
    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView, placeholderRes: Int, errorRes: Int) {
        imageView.load(url, (context ?: imageView.context).imageLoader) {
            placeholder(placeholderRes)
            error(errorRes)
        }
    }

    /** Whether the activity is gone or going: nothing should start playing in it. */
    @JvmStatic
    fun isActivityDestroyed(activity: Activity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed
}
