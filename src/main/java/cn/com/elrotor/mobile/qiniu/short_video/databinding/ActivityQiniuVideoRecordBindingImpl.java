/*
 * Implements the record-screen binding for a layout with no data variables. It maps 40 views with
 * ids, plus the root, into an array, hands them to the superclass and keeps the root as
 * rootLayout. Because no data is bound, the dirty-flag methods only track whether a rebind is
 * pending, and executeBindings just clears that state.
 */
package cn.com.elrotor.mobile.qiniu.short_video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.qiniu.short_video.R;

public class ActivityQiniuVideoRecordBindingImpl extends ActivityQiniuVideoRecordBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // For example, video_view is put at 1. mapBindings stores that view in bindings[1], which the
    // constructor casts to SquareGLSurfaceView and passes as videoView.
    sViewsWithIds.put(R.id.video_view, 1);
    sViewsWithIds.put(R.id.mask_layout, 2);
    sViewsWithIds.put(R.id.record_layout, 3);
    sViewsWithIds.put(R.id.record_progress_view, 4);
    sViewsWithIds.put(R.id.progress_time, 5);
    sViewsWithIds.put(R.id.layout_record_btns, 6);
    sViewsWithIds.put(R.id.compose_record_btn, 7);
    sViewsWithIds.put(R.id.btn_flash, 8);
    sViewsWithIds.put(R.id.btn_switch_camera, 9);
    sViewsWithIds.put(R.id.vf_right_btn, 10);
    sViewsWithIds.put(R.id.ll_choose, 11);
    sViewsWithIds.put(R.id.btn_confirm, 12);
    sViewsWithIds.put(R.id.btn_delete_last_part, 13);
    sViewsWithIds.put(R.id.autoLocateView, 14);
    sViewsWithIds.put(R.id.rg_record_speed, 15);
    sViewsWithIds.put(R.id.rb_slowest, 16);
    sViewsWithIds.put(R.id.rb_slow, 17);
    sViewsWithIds.put(R.id.rb_normal, 18);
    sViewsWithIds.put(R.id.rb_fast, 19);
    sViewsWithIds.put(R.id.rb_fastest, 20);
    sViewsWithIds.put(R.id.face_beauty_ll, 21);
    sViewsWithIds.put(R.id.face_beauty_seek_beauty, 22);
    sViewsWithIds.put(R.id.tv_beauty_sum, 23);
    sViewsWithIds.put(R.id.face_beauty_seek_whiten, 24);
    sViewsWithIds.put(R.id.tv_whiten_sum, 25);
    sViewsWithIds.put(R.id.face_beauty_seek_redden, 26);
    sViewsWithIds.put(R.id.tv_redden_sum, 27);
    sViewsWithIds.put(R.id.back_ll, 28);
    sViewsWithIds.put(R.id.layout_aspect, 29);
    sViewsWithIds.put(R.id.iv_scale, 30);
    sViewsWithIds.put(R.id.iv_scale_mask, 31);
    sViewsWithIds.put(R.id.layout_aspect_select, 32);
    sViewsWithIds.put(R.id.iv_scale_first, 33);
    sViewsWithIds.put(R.id.layout_beauty, 34);
    sViewsWithIds.put(R.id.btn_beauty, 35);
    sViewsWithIds.put(R.id.rl_music_layout, 36);
    sViewsWithIds.put(R.id.btn_music_pannel, 37);
    sViewsWithIds.put(R.id.iv_music_mask, 38);
    sViewsWithIds.put(R.id.tv_music, 39);
    sViewsWithIds.put(R.id.snapshot, 40);
  }
  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityQiniuVideoRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 41 is the array size: the root plus the 40 entries of sViewsWithIds. Adding a view with an
    // id needs both a new map entry and a larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  public ActivityQiniuVideoRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 tells the superclass there are no observable fields. Each cast must match the view's real
    // type, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[9]
        , (cn.com.elrotor.mobile.qiniu.view.ComposeRecordBtn) bindings[7]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.SeekBar) bindings[22]
        , (android.widget.SeekBar) bindings[26]
        , (android.widget.SeekBar) bindings[24]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[2]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[5]
        , (android.widget.RadioButton) bindings[19]
        , (android.widget.RadioButton) bindings[20]
        , (android.widget.RadioButton) bindings[18]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RelativeLayout) bindings[3]
        , (cn.com.elrotor.mobile.qiniu.view.SectionProgressBar) bindings[4]
        , (android.widget.RadioGroup) bindings[15]
        , (android.widget.RelativeLayout) bindings[36]
        , (android.widget.Button) bindings[40]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[23]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[39]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[27]
        , (cn.com.elrotor.mobile.base.widget.VocTextView) bindings[25]
        , (android.widget.ViewFlipper) bindings[10]
        , (cn.com.elrotor.mobile.qiniu.view.SquareGLSurfaceView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root, so the binding can
    // later be looked up from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used. This replaces the all-ones starting value of mDirtyFlags
        // during construction.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks on this so the read cannot interleave with the writes in invalidateAll and
    // executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the id and value are ignored and true is returned for
    // any input.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a binding pass only clears the dirty state.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll lowers it to 1, and executeBindings
   * sets it to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
