/*
 * Chooses the request on each load: getHome with the app id when no accountId was given, otherwise
 * getAccountVideos. On success a non-empty rec_list becomes one BenKeRec row, and each list entry
 * that Gson reads becomes a VideoViewModel. A copy of all items so far then goes to onLoaded. Only
 * a success moves page, so after a failed loadNextPage the next call asks for the same page again.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRec
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

/**
 * The BenKe feed: a row of recommended accounts, then the videos, page by page; or, given an
 * accountId, that account's videos. Each reply hands the whole list so far to the page; refresh
 * starts again from page 1.
 */
class BenKeHomeViewModel(private val accountId: String? = null) : MvvmBaseViewModel() {
    /**
     * Grows across pages, and only a successful page 1 clears it.
     */
    private val items = ArrayList<BaseViewModel>()
    /**
     * The last page loaded, 0 until the first success, so loadNextPage then asks for page 1.
     */
    private var page = 0

    /** The number of videos the last page brought. */
    var lastPageSize = 0
        private set

    override fun refresh() {
        super.refresh()
        load(1)
    }

    fun loadNextPage() {
        load(page + 1)
    }

    private fun load(pageToLoad: Int) {
        val api = ApixhncloudApi.createService(BenKeHomeApi::class.java)
        (if (accountId == null) api.getHome(BaseApplication.sAppId, pageToLoad) else api.getAccountVideos(accountId, pageToLoad))
            .subscribe(BaseObserver(null, object : MvvmNetworkObserver<BenKeHomeBean> {
                override fun onSuccess(t: BenKeHomeBean?, isFromCache: Boolean) {
                    if (pageToLoad == 1) {
                        items.clear()
                    }
                    page = pageToLoad
                    // Counts raw entries, unreadable ones too: a page of 10 with one entry Gson
                    // cannot read gives 10 here but 9 new items.
                    lastPageSize = t?.data?.list?.size ?: 0
                    t?.data?.rec_list?.takeIf { it.isNotEmpty() }?.let { items.add(BenKeRec(it)) }
                    t?.data?.list?.forEach { json ->
                        GsonUtils.fromJson(json.toString(), VideoViewModel::class.java)?.let {
                            it.newsListString = json.toString()
                            items.add(it)
                        }
                    }
                    // A copy, so later pages appended to items leave the list already handed over
                    // unchanged.
                    onLoaded(ArrayList(items), true)
                }

                override fun onFailure(e: ResponseThrowable?) {
                    // items, page and lastPageSize stay as they were.
                    onLoadFailed(e?.message)
                }
            }))
    }
}
