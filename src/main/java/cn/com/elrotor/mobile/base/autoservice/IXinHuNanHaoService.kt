/*
 * Declares entry points for opening a home screen, a personal page and a follow list, a suspending
 * follow-or-unfollow request returning a nullable BaseBean, and access to the coroutine network
 * API.
 */
package cn.com.elrotor.mobile.base.autoservice

import cn.com.elrotor.composebase.beans.BaseBean
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi

interface IXinHuNanHaoService {
    fun startXinHuNanHaoHome()

    fun startXinHuNanHaoPersonalHome(accountId:String)

    fun startXinHuNanHaoPersonalHome(accountId:String,accountName:String,avatar:String)

    /**
     * 关注对方或取消
     */
    suspend fun apiFocus(account_id: String, type: Int? = 0): BaseBean?

    fun startXinHuNanHaoFocusListActivity(type: String?)

    fun getNetworkApi(): KotlinCoroutineBaseNetworkApi
}
