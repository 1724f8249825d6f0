/*
 * Abstract binding for the banner item layout: it holds the live state badge and the video view
 * found in the layout, and the banner ad bound as newsAd. Subclasses store the ad through
 * setNewsAd and perform the view updates.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.db.tables.News_ad;

import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.LiveStateView;
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.VocVideoView;

/**
 * Binding for item_news_banner_layout_for_viewpager2: a banner ad's picture or video, its live
 * state and its title (from newsAd).
 */
public abstract class ItemNewsBannerLayoutForViewpager2Binding extends ViewDataBinding {
  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final VocVideoView vocVideoView;

  @Bindable
  protected News_ad mNewsAd;

  protected ItemNewsBannerLayoutForViewpager2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LiveStateView liveStateView, VocVideoView vocVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveStateView = liveStateView;
    this.vocVideoView = vocVideoView;
  }

  public abstract void setNewsAd(@Nullable News_ad newsAd);

  @Nullable
  public News_ad getNewsAd() {
    return mNewsAd;
  }
}
