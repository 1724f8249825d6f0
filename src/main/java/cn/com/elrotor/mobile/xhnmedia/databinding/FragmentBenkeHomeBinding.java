/*
 * Holds the list and the SmartRefreshLayout around it as final fields, filled once by the
 * constructor that FragmentBenkeHomeBindingImpl calls after finding the views.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.com.elrotor.mobile.xhnmedia.R;

/**
 * Binding for fragment_benke_home: the feed list inside its refresh layout.
 */
public abstract class FragmentBenkeHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentBenkeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentBenkeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result is the binding the package mapper has for
    // fragment_benke_home. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_benke_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
