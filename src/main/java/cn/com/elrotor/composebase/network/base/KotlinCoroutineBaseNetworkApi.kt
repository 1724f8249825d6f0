package cn.com.elrotor.composebase.network.base

/**
 * The API a module's coroutine network calls go through.
 */
interface KotlinCoroutineBaseNetworkApi
