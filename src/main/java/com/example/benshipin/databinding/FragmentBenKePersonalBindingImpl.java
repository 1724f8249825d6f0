/*
 * Data-binding implementation for a personal page layout, which maps 22 views and writes fields of
 * a BenKeRecItem into avatar images and text views. setRecItem stores the item, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it reads desc, supports, total, avatar and account_name
 * from the item, all null when the item is null, and pushes them into the views. setVariable
 * accepts only the recItem variable.
 */
package com.example.benshipin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem;

import com.example.benshipin.BR;
import com.example.benshipin.R;

public class FragmentBenKePersonalBindingImpl extends FragmentBenKePersonalBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, keyed by id to their slot (8 to 21) in the
     * bindings array. Slots 0 to 7 are the tagged views that carry expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 8);
        sViewsWithIds.put(R.id.headerview_and_tablayout, 9);
        sViewsWithIds.put(R.id.collapsingToolbar, 10);
        sViewsWithIds.put(R.id.im_bg, 11);
        sViewsWithIds.put(R.id.content_view, 12);
        sViewsWithIds.put(R.id.tablayout_ll, 13);
        sViewsWithIds.put(R.id.tab_view, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.mViewPager, 16);
        sViewsWithIds.put(R.id.top_bar, 17);
        sViewsWithIds.put(R.id.btnBack, 18);
        sViewsWithIds.put(R.id.layout_personal, 19);
        sViewsWithIds.put(R.id.btnCode, 20);
        sViewsWithIds.put(R.id.btnShare, 21);
    }

    public FragmentBenKePersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, indexes 0 to 21, covering both tagged and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentBenKePersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 0 is the number
        // of observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.angcyo.tablayout.DslTabLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings finds the bound views by their layout tags. Clearing the tags afterwards
        // leaves the views with no tag.
        this.barAvatarImage.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        this.supportsText.setTag(null);
        this.nameText.setTag(null);
        this.barNameText.setTag(null);
        this.worksCountText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed; bit 0x2 alone is enough to pass the 0x3
            // check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable was not taken.
        if (BR.recItem == variableId) {
            setRecItem((BenKeRecItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecItem(@Nullable BenKeRecItem RecItem) {
        this.mRecItem = RecItem;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recItemDesc = null;
        java.lang.String recItemSupports = null;
        java.lang.String recItemTotal = null;
        java.lang.String recItemAvatar = null;
        java.lang.String recItemAccount_name = null;
        cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem recItem = mRecItem;

        // 0x3 covers both the item change and a full invalidate. For example, setRecItem(null)
        // leaves flags at 0x1, so 0x1 & 0x3 is non-zero and all five strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (recItem != null) {
                    // read recItem.desc
                    recItemDesc = recItem.getDesc();
                    // read recItem.supports
                    recItemSupports = recItem.getSupports();
                    // read recItem.total
                    recItemTotal = recItem.getTotal();
                    // read recItem.avatar
                    recItemAvatar = recItem.getAvatar();
                    // read recItem.account_name
                    recItemAccount_name = recItem.getAccount_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar url goes into both the bar image and the main image, and the account name
            // into both name texts, so the bar and the header show the same data.
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.barAvatarImage, recItemAvatar);
            cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters.loadImage(this.avatarImage, recItemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, recItemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportsText, recItemSupports);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, recItemAccount_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barNameText, recItemAccount_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.worksCountText, recItemTotal);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recItem
        flag 1 (0x2L): null
    flag mapping end*/
}
