/*
 * Abstract binding that exposes the cover view and the frame layout the video is placed in, as
 * found in the video view layout; it declares no binding variables.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.VocCoverView;

/**
 * Binding for voc_video_view: the cover picture and the container the video plays in.
 */
public abstract class VocVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final VocCoverView coverView;

  @NonNull
  public final FrameLayout videoContainer;

  protected VocVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VocCoverView coverView, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.videoContainer = videoContainer;
  }
}
