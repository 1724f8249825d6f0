/*
 * Reads and writes one private preferences file through BaseApplication.INSTANCE, so no method may
 * be called before BaseApplication.onCreate sets that field. Writes use apply, which saves in the
 * background.
 */
package cn.com.elrotor.mobile.base.preferencefile

import android.content.Context
import android.content.SharedPreferences
import cn.com.elrotor.mobile.base.application.BaseApplication

/**
 * The app's stored settings and small state: liked news, the login flag, cached data.
 */
object SharedPreferencesTools {
    private const val NEWS_ZAN = "news_zan_"
    const val IS_LOGIN = "is_login"
    const val AUTO_PLAY_VIDEO = "auto_play_video"

    @JvmStatic
    fun preferences(): SharedPreferences =
        BaseApplication.INSTANCE.getSharedPreferences("xhn_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun setNewsZan(id: String?) {
        // Each like is its own key, the prefix plus the id: id "42" becomes "news_zan_42", and a
        // null id gives "news_zan_null".
        preferences().edit().putBoolean(NEWS_ZAN + id, true).apply()
    }

    @JvmStatic
    fun isNewsZan(id: String?): Boolean = preferences().getBoolean(NEWS_ZAN + id, false)

    @JvmStatic
    fun isLogin(): Boolean = preferences().getBoolean(IS_LOGIN, false)

    @JvmStatic
    fun setLogin(isLogin: Boolean) {
        preferences().edit().putBoolean(IS_LOGIN, isLogin).apply()
    }

    /**
     * Video autoplay counts as on until it is set otherwise.
     */
    @JvmStatic
    fun getAutoPlayVideo(): Boolean = preferences().getBoolean(AUTO_PLAY_VIDEO, true)

    @JvmStatic
    fun setCommonDataString(key: String?, value: String?) {
        preferences().edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getCommonDataString(key: String?, defValue: String?): String? = preferences().getString(key, defValue)
}
