/*
 * Holds direct references to the ViewPager and the FrameLayout of the activity_ben_detail layout;
 * the concrete subclass supplies these references through the constructor. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with that layout id. When no
 * component is passed, they substitute DataBindingUtil's default component.
 */
package com.example.benshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.benshipin.R;

public abstract class ActivityBenDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final FrameLayout container;

  /**
   * The field count passed up is the number of observable fields the base class watches for
   * changes.
   */
  public ActivityBenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager mViewPager, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
    this.container = container;
  }

  @NonNull
  public static ActivityBenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false, so the returned view has no
    // parent and its root layout params from XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ben_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ben_detail, null, false, component);
  }

  public static ActivityBenDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBenDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_ben_detail layout.
    return (ActivityBenDetailBinding)bind(component, view, R.layout.activity_ben_detail);
  }
}
