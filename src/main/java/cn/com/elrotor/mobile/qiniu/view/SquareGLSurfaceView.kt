package cn.com.elrotor.mobile.qiniu.view

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/**
 * The camera preview surface, as tall as it is wide.
 */
class SquareGLSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GLSurfaceView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
