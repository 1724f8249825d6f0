package cn.com.elrotor.mobile.network

import cn.com.elrotor.mobile.base.R
import cn.com.elrotor.mobile.base.application.BaseApplication
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Where the app's API server is: the system property [BASE_URL_PROPERTY] when set, else the
 * string resource api_base_url.
 */
object ApiSettings {
    const val BASE_URL_PROPERTY = "api.base.url"

    internal val client = OkHttpClient()

    fun baseUrl(): String =
        System.getProperty(BASE_URL_PROPERTY) ?: BaseApplication.INSTANCE.getString(R.string.api_base_url)
}

/**
 * One Retrofit for the current base URL, made again when the setting changes.
 */
internal class RetrofitHolder(private val configure: Retrofit.Builder.() -> Retrofit.Builder) {
    private var url: String? = null
    private var retrofit: Retrofit? = null

    @Synchronized
    fun <T> create(service: Class<T>): T {
        val baseUrl = ApiSettings.baseUrl()
        if (retrofit == null || url != baseUrl) {
            retrofit = Retrofit.Builder().baseUrl(baseUrl).client(ApiSettings.client).configure().build()
            url = baseUrl
        }
        return retrofit!!.create(service)
    }
}
