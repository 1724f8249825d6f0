package cn.com.elrotor.mobile.wxhn.statistical

import android.util.Pair
import cn.com.elrotor.mobile.base.autoservice.MonitorService
import cn.com.elrotor.mobile.common.spi.SPIInstance

/**
 * Analytics: the app's MonitorService and the parameter maps its events carry.
 */
object Monitor {
    @JvmStatic
    fun getInstance(): MonitorService = SPIInstance.monitorService

    @JvmStatic
    fun buildParams(vararg pairs: Pair<String, Any>): Map<String, String> = getInstance().getParamMap(*pairs)
}
