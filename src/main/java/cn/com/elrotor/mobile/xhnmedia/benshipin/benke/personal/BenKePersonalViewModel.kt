package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home.BenKeAccountBean
import cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home.BenKeHomeApi

/**
 * A media account for its personal page: the account as the server has it, handed to the page as
 * one BenKeRecItem; an unknown account is a failure. The account request takes no type.
 */
class BenKePersonalViewModel(private val accountId: String, @Suppress("UNUSED_PARAMETER") type: Int) : MvvmBaseViewModel() {
    override fun refresh() {
        super.refresh()
        ApixhncloudApi.createService(BenKeHomeApi::class.java).getAccount(accountId)
            .subscribe(BaseObserver(null, object : MvvmNetworkObserver<BenKeAccountBean> {
                override fun onSuccess(t: BenKeAccountBean?, isFromCache: Boolean) {
                    val account = t?.data ?: return onLoadFailed(t?.message)
                    onLoaded(arrayListOf(account), true)
                }

                override fun onFailure(e: ResponseThrowable?) {
                    onLoadFailed(e?.message)
                }
            }))
    }
}
