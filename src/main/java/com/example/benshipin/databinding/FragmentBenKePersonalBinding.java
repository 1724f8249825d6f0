package com.example.benshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem;

import com.angcyo.tablayout.DslTabLayout;
import com.example.benshipin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for fragment_ben_ke_personal. Unlike the other bindings shown, it carries one bindable
 * variable, recItem. The concrete subclass implements setRecItem and decides which views react to
 * it.
 */
public abstract class FragmentBenKePersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView worksCountText;

  @Bindable
  public BenKeRecItem mRecItem;

  /**
   * The parameters are filled positionally from the subclass's binding slots. Several runs share
   * one type: settingsImage, messageImage and followImage are all ImageView, and followCountText,
   * fansCountText and worksCountText are all TextView. A mismatched order would still compile and
   * would show the counts in the wrong places.
   */
  public FragmentBenKePersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, ImageView backgroundImage, ImageView shareImage,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout contentFrame, AppBarLayout appBar,
      ImageView settingsImage, ImageView messageImage, ImageView followImage,
      LinearLayout tabContainer, ViewPager contentPager, CoordinatorLayout coordinatorLayout,
      RelativeLayout headerLayout, DslTabLayout tabLayout, View divider,
      LinearLayout statsLayout, LinearLayout actionLayout, TextView nameText, TextView descText,
      TextView followCountText, TextView fansCountText, TextView worksCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.shareImage = shareImage;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFrame = contentFrame;
    this.appBar = appBar;
    this.settingsImage = settingsImage;
    this.messageImage = messageImage;
    this.followImage = followImage;
    this.tabContainer = tabContainer;
    this.contentPager = contentPager;
    this.coordinatorLayout = coordinatorLayout;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.statsLayout = statsLayout;
    this.actionLayout = actionLayout;
    this.nameText = nameText;
    this.descText = descText;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.worksCountText = worksCountText;
  }

  /**
   * Null is allowed and clears the item. Each call replaces the previous value rather than merging
   * with it.
   */
  public abstract void setRecItem(@Nullable BenKeRecItem unsetValue);

  @Nullable
  public BenKeRecItem getRecItem() {
    // Returns the stored field as is, so this is null before any item is set.
    return mRecItem;
  }

  @NonNull
  public static FragmentBenKePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBenKePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenKePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. inflateInternal returns the binding generated for that layout,
    // which is then cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ben_ke_personal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBenKePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ben_ke_personal, null, false, component);
  }

  public static FragmentBenKePersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenKePersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_ben_ke_personal, or the cast has no matching binding.
    return (FragmentBenKePersonalBinding)bind(component, view, R.layout.fragment_ben_ke_personal);
  }
}
