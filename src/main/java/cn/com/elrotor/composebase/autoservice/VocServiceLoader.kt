package cn.com.elrotor.composebase.autoservice

import java.util.ServiceLoader

/**
 * Finds the implementations registered with @AutoService (META-INF/services) through ServiceLoader.
 * A service that the build does not implement gives null.
 */
object VocServiceLoader {
    @JvmStatic
    fun <T> load(clazz: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return loadAll(clazz).firstOrNull() as T
    }

    @JvmStatic
    fun <T> find(clazz: Class<T>): T = load(clazz)

    @JvmStatic
    fun <T> loadAll(clazz: Class<T>): List<T> = ServiceLoader.load(clazz, clazz.classLoader).toList()
}
