/*
 * Hands out implementations of news API service interfaces, each built by the one private holder
 * below.
 */
package cn.com.elrotor.mobile.network.xhn

import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponseAdapterFactory
import cn.com.elrotor.mobile.network.RetrofitHolder
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The news API: suspend functions returning NetworkResponse, replies read by Moshi.
 */
object XhnRmtApi {
    /**
     * The holder's builder setup adds the NetworkResponse call adapter and the Moshi converter, so
     * every service from getService uses both.
     */
    private val holder = RetrofitHolder {
        addCallAdapterFactory(NetworkResponseAdapterFactory()).addConverterFactory(MoshiConverterFactory.create())
    }

    /**
     * Lets Java callers write XhnRmtApi.getService without going through INSTANCE.
     */
    @JvmStatic
    fun <T> getService(service: Class<T>): T = holder.create(service)
}
