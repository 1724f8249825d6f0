/*
 * Holds the back button and pager of activity_ben_video_detail as final fields, set once by the
 * constructor that the Impl subclass calls with the views it found.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.xhnmedia.R;

/**
 * Binding for activity_ben_video_detail: the pager of videos and the back button over it.
 */
public abstract class ActivityBenVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityBenVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBenVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component, so the object returned is the binding the
    // package mapper registers for this layout. With attachToRoot true, the layout is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ben_video_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
