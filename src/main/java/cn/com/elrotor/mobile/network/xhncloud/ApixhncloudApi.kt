package cn.com.elrotor.mobile.network.xhncloud

import cn.com.elrotor.mobile.network.RetrofitHolder
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The cloud API: RxJava Observables that run their request on the io scheduler, replies read by Gson.
 */
object ApixhncloudApi {
    private val holder = RetrofitHolder {
        addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
    }

    @JvmStatic
    fun <T> createService(service: Class<T>): T = holder.create(service)
}
