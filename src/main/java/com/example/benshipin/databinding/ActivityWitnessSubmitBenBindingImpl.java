/*
 * Concrete binding for activity_witness_submit_ben, a layout with no variables. The static table
 * gives each id'd view a slot, and mapBindings fills an array of 24 views with the root
 * FrameLayout in slot 0. The constructor then hands the slots to the base class in the base
 * constructor's parameter order, which is not slot order. invalidateAll only sets a dirty bit and
 * executeBindings only clears it.
 */
package com.example.benshipin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.benshipin.R;

public class ActivityWitnessSubmitBenBindingImpl extends ActivityWitnessSubmitBenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot that the constructor below reads by the same number;
        // changing an entry here means changing the matching cast there.
        sViewsWithIds.put(R.id.activity_witness_submit_ll, 1);
        sViewsWithIds.put(R.id.common_left, 2);
        sViewsWithIds.put(R.id.common_center, 3);
        sViewsWithIds.put(R.id.common_right, 4);
        sViewsWithIds.put(R.id.witness_submit_content_et, 5);
        sViewsWithIds.put(R.id.layout_image, 6);
        sViewsWithIds.put(R.id.pictureRecyclerView, 7);
        sViewsWithIds.put(R.id.zhanwei_view, 8);
        sViewsWithIds.put(R.id.video_layout, 9);
        sViewsWithIds.put(R.id.witness_video_cover_iv, 10);
        sViewsWithIds.put(R.id.witness_video_del, 11);
        sViewsWithIds.put(R.id.witness_video_play, 12);
        sViewsWithIds.put(R.id.location_vf, 13);
        sViewsWithIds.put(R.id.witness_submit_position_tv, 14);
        sViewsWithIds.put(R.id.location_name, 15);
        sViewsWithIds.put(R.id.location_address, 16);
        sViewsWithIds.put(R.id.location_tips, 17);
        sViewsWithIds.put(R.id.witness_submit_name_et, 18);
        sViewsWithIds.put(R.id.witness_submit_tel_et, 19);
        sViewsWithIds.put(R.id.vf_type, 20);
        sViewsWithIds.put(R.id.witness_submit_channel_tv, 21);
        sViewsWithIds.put(R.id.btn_reload_type, 22);
        sViewsWithIds.put(R.id.submit_btn, 23);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityWitnessSubmitBenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: slot 0 for the root plus slots 1 to 23 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityWitnessSubmitBenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in order. btnReloadType, the second parameter, is
        // bindings[22] because R.id.btn_reload_type was given slot 22, and activityWitnessSubmitLl
        // comes from slot 1. Each cast must match the view's class in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[22]
            , (cn.com.elrotor.mobile.base.widget.FontTextView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ViewFlipper) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[23]
            , (android.widget.ViewFlipper) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText) bindings[5]
            , (cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[8]
            );
        // The root is not in the table, so it is kept here rather than in a base-class field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag removes the layout marker before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with one bit for the whole layout, then
                // schedules a rebind.
                mDirtyFlags = 0x1L;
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
        // Every variable id is accepted and nothing is stored, because the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view property depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
