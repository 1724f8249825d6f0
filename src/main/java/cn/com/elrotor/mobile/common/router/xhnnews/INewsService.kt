package cn.com.elrotor.mobile.common.router.xhnnews

import cn.com.elrotor.composebase.beans.BaseBean
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver

/**
 * The news module's service.
 */
interface INewsService {
    /** Adds the news item to the user's favourites on the server; the reply goes to observer. */
    fun addFavorite(news_id: String?, url: String?, title: String?, observer: MvvmNetworkObserver<BaseBean>)

    /** Removes the news item from the user's favourites on the server; the reply goes to observer. */
    fun removeFavorite(news_id: String?, url: String?, title: String?, observer: MvvmNetworkObserver<BaseBean>)
}
