package com.evnedor.wxhn.newslist.willremove.wenzheng;

import cn.com.elrotor.composebase.rxbus.Subscribe;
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
        return new WenZhengNewsListRecyclerViewAdapter(new ArrayList());
    }

    /**
     * 数据回来了
     *
     * @param magazine
     * @param isRefresh
     */
    @Override
    public void onNetworkResponded(ArrayList magazine, boolean isRefresh) {
        // Offset and refresh run after the base class has taken the new data. adapter must be the
        // WenZhengNewsListRecyclerViewAdapter made in createAdapter.
        super.onNetworkResponded(magazine, isRefresh);
        ((WenZhengNewsListRecyclerViewAdapter) adapter).setOffset(5);
        ((WenZhengNewsListRecyclerViewAdapter) adapter).refreshItems();
    }

    /**
     * Any XZZRefreshEvent reloads the whole list through the view model.
     */
    @Subscribe
    public void onXzzRefreshEvent(XZZRefreshEvent xzzRefreshEvent) {
        //刷新全部
        viewModel.refresh();
    }

}
