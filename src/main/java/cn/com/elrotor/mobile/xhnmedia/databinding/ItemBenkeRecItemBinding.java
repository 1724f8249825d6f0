/*
 * Declares the avatar and name views and the bound item. mItem is @Bindable, so
 * notifyPropertyChanged(BR.item) reaches its listeners. How setItem marks the views for rewriting
 * is left to ItemBenkeRecItemBindingImpl, and no inflate method is declared here.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem;

/**
 * Binding for item_benke_rec_item: one recommended account, its avatar and name from item.
 */
public abstract class ItemBenkeRecItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected BenKeRecItem mItem;

  protected ItemBenkeRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  public abstract void setItem(@Nullable BenKeRecItem item);

  @Nullable
  public BenKeRecItem getItem() {
    // Returns the last item set, or null before any.
    return mItem;
  }
}
