/*
 * Holds final references to the views of the activity_witness_submit_ben layout, one per view with
 * an id, so callers read these fields instead of searching the view tree. The layout has no
 * variables, so the binding only exposes views. The concrete subclass resolves each view and
 * passes it to the constructor. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.example.benshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.FontTextView;
import cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText;

import com.example.benshipin.R;

public abstract class ActivityWitnessSubmitBenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityWitnessSubmitLl;

  @NonNull
  public final Button btnReloadType;

  @NonNull
  public final FontTextView commonCenter;

  @NonNull
  public final ImageButton commonLeft;

  @NonNull
  public final Button commonRight;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView locationTips;

  /**
   * A ViewFlipper such as locationVf or vfType shows one child at a time; the child is chosen with
   * setDisplayedChild or showNext, not by toggling child visibility.
   */
  @NonNull
  public final ViewFlipper locationVf;

  @NonNull
  public final RecyclerView pictureRecyclerView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ViewFlipper vfType;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView witnessSubmitChannelTv;

  @NonNull
  public final NoCopyCutShareEditText witnessSubmitContentEt;

  @NonNull
  public final NoCopyCutShareEditText witnessSubmitNameEt;

  @NonNull
  public final TextView witnessSubmitPositionTv;

  @NonNull
  public final NoCopyCutShareEditText witnessSubmitTelEt;

  @NonNull
  public final ImageView witnessVideoCoverIv;

  @NonNull
  public final ImageView witnessVideoDel;

  @NonNull
  public final ImageView witnessVideoPlay;

  @NonNull
  public final View zhanweiView;

  /**
   * Parameters follow the fields' alphabetical order and are filled positionally from the
   * subclass's slot array. locationAddress, locationName and locationTips form a run of TextViews,
   * and the three NoCopyCutShareEditText and three ImageView parameters form further runs. A
   * swapped argument within such a run still compiles but binds the wrong view to the field.
   */
  public ActivityWitnessSubmitBenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityWitnessSubmitLl, Button btnReloadType,
      FontTextView commonCenter, ImageButton commonLeft, Button commonRight,
      LinearLayout layoutImage, TextView locationAddress, TextView locationName,
      TextView locationTips, ViewFlipper locationVf, RecyclerView pictureRecyclerView,
      Button submitBtn, ViewFlipper vfType, RelativeLayout videoLayout,
      TextView witnessSubmitChannelTv, NoCopyCutShareEditText witnessSubmitContentEt,
      NoCopyCutShareEditText witnessSubmitNameEt, TextView witnessSubmitPositionTv,
      NoCopyCutShareEditText witnessSubmitTelEt, ImageView witnessVideoCoverIv,
      ImageView witnessVideoDel, ImageView witnessVideoPlay, View zhanweiView) {
    // super receives the number of observable fields to track; the subclass passes 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWitnessSubmitLl = activityWitnessSubmitLl;
    this.btnReloadType = btnReloadType;
    this.commonCenter = commonCenter;
    this.commonLeft = commonLeft;
    this.commonRight = commonRight;
    this.layoutImage = layoutImage;
    this.locationAddress = locationAddress;
    this.locationName = locationName;
    this.locationTips = locationTips;
    this.locationVf = locationVf;
    this.pictureRecyclerView = pictureRecyclerView;
    this.submitBtn = submitBtn;
    this.vfType = vfType;
    this.videoLayout = videoLayout;
    this.witnessSubmitChannelTv = witnessSubmitChannelTv;
    this.witnessSubmitContentEt = witnessSubmitContentEt;
    this.witnessSubmitNameEt = witnessSubmitNameEt;
    this.witnessSubmitPositionTv = witnessSubmitPositionTv;
    this.witnessSubmitTelEt = witnessSubmitTelEt;
    this.witnessVideoCoverIv = witnessVideoCoverIv;
    this.witnessVideoDel = witnessVideoDel;
    this.witnessVideoPlay = witnessVideoPlay;
    this.zhanweiView = zhanweiView;
  }

  @NonNull
  public static ActivityWitnessSubmitBenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWitnessSubmitBenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, and the binding's root is
    // the inflated layout, not root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWitnessSubmitBenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_witness_submit_ben, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWitnessSubmitBenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_witness_submit_ben, null, false, component);
  }

  public static ActivityWitnessSubmitBenBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_witness_submit_ben layout for the cast in the
    // two-argument overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWitnessSubmitBenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWitnessSubmitBenBinding)bind(component, view, R.layout.activity_witness_submit_ben);
  }
}
