/*
 * Declares setup, debug setup and event-reporting calls that take optional string parameter maps
 * and an int value. getParamMap produces such a map from name and value pairs.
 */
package cn.com.elrotor.mobile.common.router.umeng;

import android.content.Context;
import android.util.Pair;

import java.util.Map;

public interface IUmengAutoService {

    void init(Context context);

    void initDebug(Context context);

    void onEvent(String eventId);

    void onEvent(String eventId, Map<String, String> params);

    void onEventWithValue(String eventId, Map<String, String> params, int value);

    Map<String, String> getParamMap(Pair<String, Object>... pairs);

}
