package cn.com.elrotor.mobile.wxhn.statistical

import android.content.Context
import android.util.Pair
import cn.com.elrotor.mobile.base.autoservice.MonitorService
import com.google.auto.service.AutoService

/**
 * Stand-in for the analytics SDK behind MonitorService (an analytics service can't be had here):
 * it keeps each event with its parameters in memory instead of sending it.
 */
@AutoService(MonitorService::class)
class RecordingMonitorService : MonitorService {
    override fun onEvent(eventId: String) = onEvent(eventId, emptyMap())

    override fun onEvent(eventId: String, map: Map<String, String>) {
        events.add(eventId to map)
    }

    override fun beginEvent(eventId: String, map: Map<String, String>) = onEvent(eventId, map)

    override fun onResume(context: Context) {}

    override fun onPause(context: Context) {}

    override fun endEvent(eventId: String) = onEvent(eventId)

    override fun getParamMap(vararg pairs: Pair<String, Any>): Map<String, String> =
        pairs.associate { it.first to it.second.toString() }

    companion object {
        @JvmField
        val events = ArrayList<kotlin.Pair<String, Map<String, String>>>()
    }
}
