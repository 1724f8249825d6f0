package com.evnedor.wxhn.newslist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.newslist.databinding.ItemNewsBannerLayoutForViewpager2BindingImpl;
import com.evnedor.wxhn.newslist.databinding.ItemVideoBenBindingImpl;
import com.evnedor.wxhn.newslist.databinding.VocVideoViewBindingImpl;

/**
 * Maps this package's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ITEMVIDEOBEN = 1;
    private static final int LAYOUT_ITEMNEWSBANNERLAYOUTFORVIEWPAGER2 = 2;
    private static final int LAYOUT_VOCVIDEOVIEW = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_ben, LAYOUT_ITEMVIDEOBEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_banner_layout_for_viewpager2, LAYOUT_ITEMNEWSBANNERLAYOUTFORVIEWPAGER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voc_video_view, LAYOUT_VOCVIDEOVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ITEMVIDEOBEN:
                    if ("layout/item_video_ben_0".equals(tag)) {
                        return new ItemVideoBenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_ben is invalid. Received: " + tag);
                case LAYOUT_ITEMNEWSBANNERLAYOUTFORVIEWPAGER2:
                    if ("layout/item_news_banner_layout_for_viewpager2_0".equals(tag)) {
                        return new ItemNewsBannerLayoutForViewpager2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_news_banner_layout_for_viewpager2 is invalid. Received: " + tag);
                case LAYOUT_VOCVIDEOVIEW:
                    if ("layout/voc_video_view_0".equals(tag)) {
                        return new VocVideoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for voc_video_view is invalid. Received: " + tag);
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/item_video_ben_0":
                return R.layout.item_video_ben;
            case "layout/item_news_banner_layout_for_viewpager2_0":
                return R.layout.item_news_banner_layout_for_viewpager2;
            case "layout/voc_video_view_0":
                return R.layout.voc_video_view;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR.newsAd ? "newsAd" : localId == BR._all ? "_all" : null;
    }
}
