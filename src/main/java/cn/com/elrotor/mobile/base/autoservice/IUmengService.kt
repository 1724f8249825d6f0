/*
 * Declares a contract for showing content from a bundle, opening or sharing a mini program by URI,
 * opening web pages, and supplying an H5 main fragment.
 */
package cn.com.elrotor.mobile.base.autoservice

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.UnsupportedEncodingException

interface IUmengService {
    fun show(context: Context?, bundle: Bundle?)

    fun openMiniProgram(uri: Uri?)

    @Throws(UnsupportedEncodingException::class)
    fun shareMiniProgram(uri: Uri?)

    fun openWebPage(context: Context?,url:String?)

    fun openWebPage(context: Context?,url:String?,title:String?)
    /**
     * A three-argument call resolves to the overload above rather than this one, because Kotlin
     * prefers the candidate that needs no default arguments.
     */
    fun openWebPage(context: Context?,url:String?,title:String?,isShowTitle:Boolean? = false)
    fun openWebPage(context: Context?,url:String?,title:String? ="",content:String? = "",pic:String? = "",type:Int? = 0,extra:String? = "")

    fun getH5MainFragment(): Fragment

}
