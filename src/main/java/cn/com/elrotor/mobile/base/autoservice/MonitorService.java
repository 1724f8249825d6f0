/*
 * Declares event reporting: single events with optional string parameters, beginEvent and endEvent
 * pairs, resume and pause hooks, and a helper that turns key-value pairs into a parameter map.
 */
package cn.com.elrotor.mobile.base.autoservice;

import android.content.Context;
import android.util.Pair;

import java.util.Map;

public interface MonitorService {
    void onEvent(String eventId);

    void onEvent(String eventId, Map<String, String> map);

    void beginEvent(String eventId, Map<String, String> map);

    void onResume(Context context);

    void onPause(Context context);

    void endEvent(String eventId);

    Map<String, String> getParamMap(Pair<String, Object>... pairs );
}
