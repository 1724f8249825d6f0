/*
 * Banner news list that swaps in WenZhengNewsListRecyclerViewAdapter and reloads on
 * XZZRefreshEvent. After the base class handles each network response, the adapter is given offset
 * 5 and asked to refresh its items; the casts rely on adapter having come from createAdapter.
 */
package com.evnedor.wxhn.newslist.willremove.wenzheng;

import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.rxbusevent.XZZRefreshEvent;

import com.evnedor.wxhn.newslist.willremove.basenewslist.BaseNewsListRecyclerViewAdapter;
import com.evnedor.wxhn.newslist.willremove.newslistwithbanner.NewsListWithBannerFragment;

import java.util.ArrayList;

public class WenZhengNewsListFragment extends NewsListWithBannerFragment {

    /**
     * 创建列表适配器
     */
    @Override
    public BaseNewsListRecyclerViewAdapter createAdapter() {
        return new WenZhengNewsListRecyclerViewAdapter(new ArrayList<>());
    }

    /**
     * 数据回来了
     *
     * @param sender
     * @param isDataUpdated
     */
    @Override
    public void onNetworkResponded(ArrayList<? extends BaseViewModel> sender, boolean isDataUpdated) {
        super.onNetworkResponded(sender, isDataUpdated);
        ((WenZhengNewsListRecyclerViewAdapter) adapter).setOffset(5);
        ((WenZhengNewsListRecyclerViewAdapter) adapter).refreshItems();
    }

    /**
     * Bus handler: any XZZRefreshEvent reloads the entire list through the view model, whatever
     * the event carries.
     */
    @Subscribe
    public void onXzzRefreshEvent(XZZRefreshEvent xzzRefreshEvent) {
        //刷新全部
        viewModel.refresh();
    }

}
