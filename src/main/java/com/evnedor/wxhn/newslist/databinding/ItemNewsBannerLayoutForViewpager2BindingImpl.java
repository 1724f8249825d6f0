/*
 * Data binding implementation for the banner item: it finds the views, then writes newsAd's title
 * into the one text view whenever the ad is set or everything is invalidated. Dirty bit 0x1 marks
 * a new newsAd and 0x2 a full invalidation; setNewsAd and invalidateAll set them and request a
 * rebind, and executeBindings reads and clears them under the object's lock.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.db.tables.News_ad;

import com.evnedor.wxhn.newslist.BR;
import com.evnedor.wxhn.newslist.R;

public class ItemNewsBannerLayoutForViewpager2BindingImpl extends ItemNewsBannerLayoutForViewpager2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 of the bindings array hold the views with ids; slot 0 is the root and slot
        // 1 the title text view, which has no id, so there are four slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vocVideoView, 2);
        sViewsWithIds.put(R.id.liveStateView, 3);
    }

    @NonNull
    private final TextView mboundView1;

    public ItemNewsBannerLayoutForViewpager2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNewsBannerLayoutForViewpager2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evnedor.wxhn.newslist.home.views.banner.banneritemview.LiveStateView) bindings[3]
            , (com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.VocVideoView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass binds
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.newsAd == variableId) {
            setNewsAd((News_ad) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNewsAd(@Nullable News_ad newsAd) {
        this.mNewsAd = newsAd;
        synchronized(this) {
            // OR keeps an invalidation bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsAd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News_ad newsAd = mNewsAd;
        String newsAdTitle = null;
        // Mask 0x3 covers both bits: after setNewsAd the flags are 0x1, after invalidateAll 0x2,
        // and either one rebinds; a null newsAd leaves the title null.
        if ((dirtyFlags & 0x3L) != 0 && newsAd != null) {
            newsAdTitle = newsAd.title;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsAdTitle);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
