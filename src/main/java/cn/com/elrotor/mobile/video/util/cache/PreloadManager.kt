package cn.com.elrotor.mobile.video.util.cache

import android.content.Context

/**
 * Where the video pager tells which page it settled on or scrolls from, for fetching videos ahead.
 * No cache library is in the build, so nothing is fetched.
 */
class PreloadManager private constructor() {
    fun onPageSettled(position: Int, scrollingBackward: Boolean) {}

    fun onPageScrolling(position: Int, scrollingBackward: Boolean) {}

    companion object {
        private val instance = PreloadManager()

        @JvmStatic
        fun getInstance(context: Context?): PreloadManager = instance
    }
}
