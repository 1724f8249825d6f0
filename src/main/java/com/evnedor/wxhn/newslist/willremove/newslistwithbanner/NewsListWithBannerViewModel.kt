/*
 * Loads the news list page by page and keeps everything loaded so far in items, in reply order:
 * each page's ads first, then its news entries. On success, load adds that page's entries and
 * hands a copy of the whole list to onLoaded. refresh restarts at page 1, and loadNextPage asks
 * for the page after the last one that succeeded.
 */
package com.evnedor.wxhn.newslist.willremove.newslistwithbanner

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel
import cn.com.elrotor.mobile.common.db.tables.News_ad
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

/**
 * A news list with a banner: the banner's ads (News_ad), then the news items, page by page. Each
 * reply hands the whole list so far to the page; refresh starts again from page 1.
 */
class NewsListWithBannerViewModel : MvvmBaseViewModel() {
    private val items = ArrayList<BaseViewModel>()
    /**
     * The last page that loaded. It is 0 before any load, so a first loadNextPage asks for page 1.
     */
    private var page = 0

    override fun refresh() {
        super.refresh()
        load(1)
    }

    fun loadNextPage() {
        load(page + 1)
    }

    private fun load(pageToLoad: Int) {
        ApixhncloudApi.createService(NewsListWithBannerApi::class.java).getNewsList(BaseApplication.sAppId, pageToLoad)
            .subscribe(BaseObserver(null, object : MvvmNetworkObserver<NewsListWithBannerBean> {
                override fun onSuccess(t: NewsListWithBannerBean?, isFromCache: Boolean) {
                    if (pageToLoad == 1) {
                        // Page 1 replaces what was there, so a refresh drops old entries. Other
                        // pages append.
                        items.clear()
                    }
                    page = pageToLoad
                    t?.data?.ad?.forEach { json ->
                        GsonUtils.fromJson(json.toString(), News_ad::class.java)?.let {
                            // The ad keeps its "news" member as a JSON string, or null when the
                            // entry has no such member.
                            it.newsListString = json.get("news")?.toString()
                            items.add(it)
                        }
                    }
                    t?.data?.list?.forEach { json ->
                        GsonUtils.fromJson(json.toString(), VideoViewModel::class.java)?.let {
                            // Each video keeps its whole entry as JSON, which VideoViewBen passes
                            // on when the card is tapped.
                            it.newsListString = json.toString()
                            items.add(it)
                        }
                    }
                    // A copy is sent, so later pages added to items do not alter the list the page
                    // already holds.
                    onLoaded(ArrayList(items), true)
                }

                override fun onFailure(e: ResponseThrowable?) {
                    // Only the message is passed on. page stays unchanged, so the next
                    // loadNextPage asks for the same page again.
                    onLoadFailed(e?.message)
                }
            }))
    }
}
