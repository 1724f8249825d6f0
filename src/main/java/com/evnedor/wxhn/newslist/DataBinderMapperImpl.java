package com.evnedor.wxhn.newslist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.newslist.databinding.ItemVideoBenBindingImpl;

/**
 * Maps this package's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ITEMVIDEOBEN = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_ben, LAYOUT_ITEMVIDEOBEN);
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
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
