package cn.com.elrotor.mobile.video.util.cache

import android.content.Context

/**
 * Which videos of a pager may be fetched ahead: none while the pager scrolls, the pages after the
 * settled one (before it when scrolling backward) once it settles. No cache library is in the
 * build, so the window is kept and nothing is fetched.
 */
class PreloadManager private constructor() {
    var position = 0
        private set
    var scrollingBackward = false
        private set
    var isPreloading = false
        private set

    fun onPageSettled(position: Int, scrollingBackward: Boolean) {
        this.position = position
        this.scrollingBackward = scrollingBackward
        isPreloading = true
    }

    fun onPageScrolling(position: Int, scrollingBackward: Boolean) {
        this.position = position
        this.scrollingBackward = scrollingBackward
        isPreloading = false
    }

    companion object {
        private val instance = PreloadManager()

        @JvmStatic
        fun getInstance(context: Context?): PreloadManager = instance
    }
}
