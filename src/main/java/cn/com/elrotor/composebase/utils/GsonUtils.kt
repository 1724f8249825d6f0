package cn.com.elrotor.composebase.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * JSON through Gson, which leaves out static and transient fields. fromJson gives null for empty or
 * malformed JSON; fromJsonWithExclude is for JSON the app wrote itself and lets a malformed one throw.
 */
object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = try {
        gson.fromJson(json, clazz)
    } catch (e: JsonParseException) {
        null
    }

    @JvmStatic
    fun <T> fromJsonWithExclude(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)
}
