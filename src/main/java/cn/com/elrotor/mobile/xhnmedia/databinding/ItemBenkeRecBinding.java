/*
 * Exposes the strip's RecyclerView as a final field, set once by the constructor that
 * ItemBenkeRecBindingImpl calls with the view it found.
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

import cn.com.elrotor.mobile.xhnmedia.R;

/**
 * Binding for item_benke_rec: the horizontal strip of recommended accounts.
 */
public abstract class ItemBenkeRecBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemBenkeRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemBenkeRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component, so what comes back is the binding the package
    // mapper lists for item_benke_rec.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_benke_rec, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
