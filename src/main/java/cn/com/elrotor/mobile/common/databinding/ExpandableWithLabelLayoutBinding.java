/*
 * Holds typed references to the three views of expandable_with_label_layout and offers static ways
 * to get them. inflate builds the layout and returns its binding, and bind wraps a view that is
 * already inflated. The shorter overloads pass the default binding component to their deprecated
 * counterparts, which do the work through ViewDataBinding. The class is abstract: a subclass holds
 * the binding logic and its constructor supplies the views.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.views.ExpandableTextView;

/**
 * Binding for expandable_with_label_layout: the label's icon and text and the expandable text.
 */
public abstract class ExpandableWithLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView expandableTextView;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView labelText;

  /**
   * Each view field is final and set once here, before any binding pass runs.
   */
  protected ExpandableWithLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableTextView, ImageView labelIcon, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableTextView = expandableTextView;
    this.labelIcon = labelIcon;
    this.labelText = labelText;
  }

  @NonNull
  public static ExpandableWithLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableWithLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.expandable_with_label_layout, root, attachToRoot, component);
  }

  public static ExpandableWithLabelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableWithLabelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpandableWithLabelLayoutBinding)bind(component, view, R.layout.expandable_with_label_layout);
  }
}
