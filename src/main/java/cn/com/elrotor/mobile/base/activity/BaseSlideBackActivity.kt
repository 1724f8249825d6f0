package cn.com.elrotor.mobile.base.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.com.elrotor.composebase.rxbus.RxBus

/**
 * Base of the pages that leave by going back; mContext is the activity itself. A page that binds
 * to RxBus is unbound when it is destroyed.
 */
open class BaseSlideBackActivity : AppCompatActivity() {
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
    }

    override fun onDestroy() {
        super.onDestroy()
        unBindRxBus()
    }

    fun bindRxBus() {
        RxBus.getDefault().register(this)
    }

    fun unBindRxBus() {
        RxBus.getDefault().unregister(this)
    }
}
