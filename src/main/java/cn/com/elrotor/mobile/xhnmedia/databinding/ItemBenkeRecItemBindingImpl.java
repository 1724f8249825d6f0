/*
 * Binds a BenKeRecItem to the avatar and name views using two dirty bits, 0x1 from setItem and 0x2
 * from invalidateAll. executeBindings takes and clears them under the lock. If either bit is set,
 * it loads the avatar through CommonBindingAdapters.loadImage and sets the account name as text.
 */
package cn.com.elrotor.mobile.xhnmedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.xhnmedia.BR;

public class ItemBenkeRecItemBindingImpl extends ItemBenkeRecItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemBenkeRecItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, avatarImage at 1 and nameText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBenkeRecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the two bound views lose their layout tags once mapped.
        ((View) bindings[0]).setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full bind without marking the item as changed, and it still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is taken; any other id returns false to show it was not set.
        if (BR.item == variableId) {
            setItem((BenKeRecItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable BenKeRecItem item) {
        this.mItem = item;
        synchronized(this) {
            // The OR keeps a pending 0x2, so one executeBindings serves both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared under the lock, so a setItem during binding sets a fresh bit and
            // asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenKeRecItem item = mItem;
        String itemAvatar = null;
        String itemAccountName = null;
        // With a null item both values stay null, and the setters below still run with null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemAvatar = item.getAvatar();
            itemAccountName = item.getAccount_name();
        }
        // After the constructor dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero, so the views are
        // written before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapters.loadImage(this.avatarImage, itemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemAccountName);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
