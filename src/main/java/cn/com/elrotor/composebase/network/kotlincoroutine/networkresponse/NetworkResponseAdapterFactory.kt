/*
 * Adapts Retrofit calls declared as returning NetworkResponse so their outcomes arrive as values.
 * The factory matches Call<NetworkResponse<Body, Error>>, has Retrofit convert the body as Body,
 * and wraps each call in NetworkResponseCall. That wrapper turns a successful reply into Success,
 * an error status into ApiError with the converted error body, and, in enqueue, a thrown failure
 * into NetworkError or UnknownError, each reported through the callback's onResponse.
 */
package cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a Retrofit suspend function return NetworkResponse<Body, ErrorBody>: every outcome of the
 * call becomes one of its cases, so the function never throws.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A suspend function's return type reaches here as Call<NetworkResponse<...>>; any other
        // type returns null so Retrofit tries its other adapters.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, responseType)
        // The error converter is looked up once, from the second type argument, so a type no
        // converter handles fails here and not on each call.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, getParameterUpperBound(1, responseType), annotations)
        return object : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call, errorConverter)
        }
    }
}

private class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>,
) : Call<NetworkResponse<S, E>> {
    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                // IOException means the connection or stream failed; anything else, such as a
                // failed conversion of the success body, becomes UnknownError.
                val result = if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<S, E>> = Response.success(
        try {
            toNetworkResponse(delegate.execute())
        } catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        })

    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S, E> {
        if (response.isSuccessful) {
            // A 2xx reply with no body, such as 204, has no Success value and becomes
            // UnknownError(null).
            return response.body()?.let { NetworkResponse.Success(it) } ?: NetworkResponse.UnknownError(null)
        }
        // An error body that fails to convert is dropped, so ApiError still carries the status
        // code, with a null body.
        val error = response.errorBody()?.let { body -> runCatching { errorConverter.convert(body) }.getOrNull() }
        return NetworkResponse.ApiError(error, response.code())
    }

    override fun clone(): Call<NetworkResponse<S, E>> = NetworkResponseCall(delegate.clone(), errorConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
