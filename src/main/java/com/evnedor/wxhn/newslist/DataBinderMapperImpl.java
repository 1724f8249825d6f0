/*
 * Registers this package's three layouts and its one binding variable with the data binding
 * mapper, pairing each layout's name and resource id with its binding constructor.
 */
package com.evnedor.wxhn.newslist;

import androidx.databinding.PackageDataBinderMapper;
import com.evnedor.wxhn.newslist.databinding.ItemNewsBannerLayoutForViewpager2BindingImpl;
import com.evnedor.wxhn.newslist.databinding.ItemVideoBenBindingImpl;
import com.evnedor.wxhn.newslist.databinding.VocVideoViewBindingImpl;

/**
 * This package's layouts and the hand-written bindings that DataBindingUtil gives for them.
 */
public class DataBinderMapperImpl extends PackageDataBinderMapper {
    public DataBinderMapperImpl() {
        layout("item_video_ben", R.layout.item_video_ben, ItemVideoBenBindingImpl::new);
        layout("item_news_banner_layout_for_viewpager2", R.layout.item_news_banner_layout_for_viewpager2, ItemNewsBannerLayoutForViewpager2BindingImpl::new);
        layout("voc_video_view", R.layout.voc_video_view, VocVideoViewBindingImpl::new);
        // Pairs BR.newsAd, id 1, with its name; it is the only variable BR declares besides _all.
        variable(BR.newsAd, "newsAd");
    }
}
