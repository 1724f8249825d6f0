package cn.com.elrotor.mobile.common.databinding

import android.widget.ImageView
import cn.com.elrotor.mobile.base.R
import cn.com.elrotor.mobile.common.utils.CommonTools

/**
 * The adapters the layouts' binding expressions call.
 */
object CommonBindingAdapters {
    /**
     * Loads the url into the image view, with the default picture while loading or on failure.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        CommonTools.loadImage(imageView.context, url, imageView, R.drawable.default_pic, R.drawable.default_pic)
    }
}
