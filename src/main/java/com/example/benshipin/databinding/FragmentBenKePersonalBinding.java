/*
 * Holds the views of the fragment_ben_ke_personal layout, among them an AppBarLayout with a
 * CollapsingToolbarLayout, a DslTabLayout and a ViewPager. It also holds one bindable BenKeRecItem
 * variable. The item is set through the abstract setRecItem, which the concrete subclass
 * implements, and getRecItem reads it back from mRecItem. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component when none is passed.
 */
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

public abstract class FragmentBenKePersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * barAvatarImage and barNameText are separate views from avatarImage and nameText, so showing
   * the same account in both places needs each pair set.
   */
  @NonNull
  public final ImageView barAvatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout barTitleLayout;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout tabBarLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView supportsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView barNameText;

  @NonNull
  public final TextView worksCountText;

  @Bindable
  public BenKeRecItem mRecItem;

  /**
   * The parameters are filled positionally from the subclass's binding slots. Several runs share
   * one type: barAvatarImage, backgroundImage and avatarImage are all ImageView, and nameText,
   * barNameText and worksCountText are all TextView. A mismatched order would still compile and
   * would show the counts in the wrong places.
   */
  public FragmentBenKePersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ImageView codeImage, ImageView shareImage,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout contentFrame, AppBarLayout appBar,
      ImageView barAvatarImage, ImageView backgroundImage, ImageView avatarImage,
      LinearLayout barTitleLayout, ViewPager contentPager, CoordinatorLayout coordinatorLayout,
      RelativeLayout rootLayout, DslTabLayout tabLayout, View divider,
      LinearLayout tabBarLayout, LinearLayout topBar, TextView descText, TextView supportsText,
      TextView nameText, TextView barNameText, TextView worksCountText) {
    // The local field count tells the base class how many observable values to watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.codeImage = codeImage;
    this.shareImage = shareImage;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFrame = contentFrame;
    this.appBar = appBar;
    this.barAvatarImage = barAvatarImage;
    this.backgroundImage = backgroundImage;
    this.avatarImage = avatarImage;
    this.barTitleLayout = barTitleLayout;
    this.contentPager = contentPager;
    this.coordinatorLayout = coordinatorLayout;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.tabBarLayout = tabBarLayout;
    this.topBar = topBar;
    this.descText = descText;
    this.supportsText = supportsText;
    this.nameText = nameText;
    this.barNameText = barNameText;
    this.worksCountText = worksCountText;
  }

  /**
   * Implementations must assign mRecItem, because getRecItem reads that field directly.
   */
  public abstract void setRecItem(@Nullable BenKeRecItem recItem);

  @Nullable
  public BenKeRecItem getRecItem() {
    // Returns the field as is, null if nothing has assigned it.
    return mRecItem;
  }

  @NonNull
  public static FragmentBenKePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the layout's root comes back
    // detached.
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
    // The cast succeeds only for a view that is the root of a fragment_ben_ke_personal layout.
    return (FragmentBenKePersonalBinding)bind(component, view, R.layout.fragment_ben_ke_personal);
  }
}
