package cn.com.elrotor.composebase.mvvm.model

/**
 * A failed request: the server's or the network's code and message.
 */
class ResponseThrowable(@JvmField val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)
