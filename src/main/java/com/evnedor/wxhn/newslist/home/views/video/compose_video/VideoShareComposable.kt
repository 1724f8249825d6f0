/*
 * Renders a share icon for a video and links the share popup to a favorite toggle.
 * VideoShareButton builds two network observers, one for adding a favorite and one for removing
 * it, and passes both to toggleFavorite through the popup's dismissPopup callback. toggleFavorite
 * reads viewModel.shoucangStatus to choose between add and remove. BaseApplication.sIsXinhunan
 * decides whether INewsService or ShoucangUtil does the work. On success the shoucangStatus
 * LiveData flips, a FavoritesEvent goes out on RxBus and the server message is shown, so the
 * popup, which reads the same LiveData, sees the new state.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import android.text.TextUtils
import android.util.Pair
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.MutableLiveData
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.beans.BaseBean
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.db.ShoucangUtil
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.common.db.tables.Shoucang
import cn.com.elrotor.mobile.common.router.loginutil.ILoginService
import cn.com.elrotor.mobile.common.router.xhnnews.INewsService
import cn.com.elrotor.mobile.common.rxbusevent.FavoritesEvent
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.elrotor.xhn.social_sdk_library.CustomShare
import com.elrotor.xhn.social_sdk_library.SharePopupViewInterface

@Composable
fun VideoShareButton(modifier: Modifier, viewModel: VideoViewModel) {
    val context = LocalContext.current
    // Acts only when statecode is 1. A null body or any other code leaves shoucangStatus unchanged
    // and shows no toast.
    val addFavoriteCallBack = object : MvvmNetworkObserver<BaseBean> {
        override fun onSuccess(t: BaseBean?, isFromCache: Boolean) {
            if (null != t && t.statecode == 1) {
                // LiveData.setValue must run on the main thread, so this relies on the observer
                // being called there. The popup reads this same LiveData through
                // getShoucangStatusLiveData.
                viewModel.shoucangStatus.setValue(true)
                RxBus.getDefault().post(FavoritesEvent())
                if (!TextUtils.isEmpty(t.message)) {
                    MyToast.show(t.message)
                }
            }
        }

        override fun onError(e: ResponseThrowable?) {
            if (e != null && !TextUtils.isEmpty(e.message)) {
                MyToast.show(e.message)
            }
        }
    }

    // Same as addFavoriteCallBack, except that success sets shoucangStatus to false.
    val delFavoriteCallBack = object : MvvmNetworkObserver<BaseBean> {
        override fun onSuccess(t: BaseBean?, isFromCache: Boolean) {
            if (null != t && t.statecode == 1) {
                viewModel.shoucangStatus.setValue(false)
                RxBus.getDefault().post(FavoritesEvent())
                if (!TextUtils.isEmpty(t.message)) {
                    MyToast.show(t.message)
                }
            }
        }

        override fun onError(e: ResponseThrowable?) {
            if (e != null && !TextUtils.isEmpty(e.message)) {
                MyToast.show(e.message)
            }
        }
    }

    // The share SDK reads favorite state from the view model's LiveData and, by calling
    // dismissPopup, triggers toggleFavorite with both callbacks.
    val popup = object : SharePopupViewInterface {
        override fun getShoucangStatusLiveData(): MutableLiveData<Boolean> {
            return viewModel.shoucangStatus
        }

        override fun dismissPopup() {
            toggleFavorite(viewModel, addFavoriteCallBack, delFavoriteCallBack)
        }
    }

    // This runs in the composable body, so the favorite state is checked again on every
    // recomposition, not just once.
    viewModel.checkShoucang()
    AsyncImage(
        model = R.mipmap.ic_xs_share,
        contentDescription = null,
        modifier = modifier.clickable {
            // Only title and url come from the view model; the two other string arguments are
            // passed as empty strings.
            CustomShare.share(
                context,
                viewModel.title.toString(),
                "",
                viewModel.url,
                "",
                popup
            )
        }
    )
}

/**
 * shoucangStatus true means remove, while false or null means add. The matching callback later
 * updates shoucangStatus only if the request succeeds.
 */
fun toggleFavorite(
    viewModel: VideoViewModel,
    addFavoriteCallBack: MvvmNetworkObserver<BaseBean>,
    delFavoriteCallBack: MvvmNetworkObserver<BaseBean>
) {
    // When not logged in, it shows a toast, opens account settings with the application context
    // and returns, so neither callback ever fires.
    if (!SharedPreferencesTools.isLogin()) {
        MyToast.show("您还未登录,请先登录")
        //增加登录入口
        // The application context is passed, since no Activity is available here.
        VocServiceLoader.find(ILoginService::class.java).launchAccountSettings(BaseApplication.INSTANCE)
        return
    }
    if (BaseApplication.sIsXinhunan) {
        val iNewsService = VocServiceLoader.find(INewsService::class.java)
        // Because of the safe calls on iNewsService, a null service lookup means no request is
        // made and no callback runs.
        if (viewModel.shoucangStatus.value == true) {
            iNewsService?.removeFavorite(
                viewModel.news_id,viewModel.url,viewModel.title.toString(),delFavoriteCallBack
            )
        } else {
            iNewsService?.addFavorite(
                viewModel.news_id,viewModel.url,viewModel.title.toString(),addFavoriteCallBack
            )
        }
    } else {
        // Rebuilds the news item from the JSON string kept in the view model. If parsing yields
        // null, the whole branch is skipped without any message.
        val news_list = GsonUtils.fromJson(
            viewModel.newsListString,
            News_list::class.java
        )
        if (news_list != null) {
            if (viewModel.shoucangStatus.value == true) {
                ShoucangUtil.delete(
                    news_list.newsID,
                    news_list.ClassID, news_list.zt.toString(), delFavoriteCallBack
                )
            } else {
                // Copies the list item's fields into a new Shoucang record. itemType is not copied
                // but derived from the IsAtlas, IsBigPic and IsPic flags.
                val shoucang = Shoucang()
                shoucang.newsID = news_list.newsID
                shoucang.ClassID = news_list.ClassID
                shoucang.zt = news_list.zt
                shoucang.ClassCn = news_list.ClassCn
                shoucang.flag = news_list.flag
                shoucang.IsAtlas = news_list.IsAtlas
                shoucang.IsPic = news_list.IsPic
                shoucang.pic = news_list.pic
                shoucang.PublishTime = news_list.PublishTime
                shoucang.title = news_list.title
                shoucang.Url = news_list.Url
                shoucang.IsBigPic = news_list.IsBigPic
                shoucang.BigPic = news_list.BigPic
                shoucang.from = news_list.from
                shoucang.itemType = News_list.getFavItemType(
                    news_list.IsAtlas,
                    news_list.IsBigPic,
                    news_list.IsPic
                )
                // video is set only when non-empty, so otherwise the record keeps its default
                // value.
                if (!TextUtils.isEmpty(news_list.video)) {
                    shoucang.video = news_list.video
                }
                ShoucangUtil.add(shoucang, addFavoriteCallBack)
            }
            // The stats event is sent after either the add or the delete, but only when newsID is
            // non-empty. Otherwise a toast is shown.
            if (!TextUtils.isEmpty(news_list.newsID)) {
                Monitor.getInstance().onEvent(
                    "video_list_fav", Monitor.buildParams(
                        Pair("class_id", news_list.ClassID),
                        Pair("news_id", news_list.newsID)
                    )
                )
            } else {
                MyToast.show("无内容收藏")
            }
        }
    }
}
