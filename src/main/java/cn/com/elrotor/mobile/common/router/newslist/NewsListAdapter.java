package cn.com.elrotor.mobile.common.router.newslist;

import java.util.List;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

/**
 * A list adapter that takes its items as view models.
 */
public interface NewsListAdapter {
    void setItems(List<? extends BaseViewModel> mItems);
}
