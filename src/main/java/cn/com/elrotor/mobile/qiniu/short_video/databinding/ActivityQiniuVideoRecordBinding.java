/*
 * Holds final references to the views of the activity_qiniu_video_record layout and offers static
 * inflate and bind methods that return them typed. The abstract constructor only stores the views
 * it is handed. The concrete subclass finds them in the inflated tree and passes them in, so each
 * field is set once and never reassigned. Callers either inflate the layout, alone or into a
 * parent, or bind a view that is already inflated. In both cases the data binding library resolves
 * the concrete class from R.layout.activity_qiniu_video_record.
 */
package cn.com.elrotor.mobile.qiniu.short_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.qiniu.short_video.R;
import cn.com.elrotor.mobile.qiniu.view.ComposeRecordBtn;
import cn.com.elrotor.mobile.qiniu.view.SectionProgressBar;
import cn.com.elrotor.mobile.qiniu.view.SquareGLSurfaceView;

public abstract class ActivityQiniuVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView autoLocateView;

  @NonNull
  public final ImageView backLayout;

  @NonNull
  public final ImageView beautyButton;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final ImageView deleteLastPartButton;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView musicPanelButton;

  @NonNull
  public final ImageView switchCameraButton;

  @NonNull
  public final ComposeRecordBtn composeRecordButton;

  @NonNull
  public final LinearLayout faceBeautyLayout;

  /**
   * The three seek bars come from face_beauty_seek_beauty, face_beauty_seek_redden and
   * face_beauty_seek_whiten. Their texts, from tv_beauty_sum, tv_redden_sum and tv_whiten_sum, are
   * held further down.
   */
  @NonNull
  public final SeekBar faceBeautySeekBeauty;

  @NonNull
  public final SeekBar faceBeautySeekRedden;

  @NonNull
  public final SeekBar faceBeautySeekWhiten;

  @NonNull
  public final ImageView musicMaskView;

  @NonNull
  public final ImageView scaleView;

  @NonNull
  public final ImageView scaleFirstView;

  @NonNull
  public final ImageView scaleMaskView;

  @NonNull
  public final RelativeLayout aspectLayout;

  @NonNull
  public final RelativeLayout aspectSelectLayout;

  @NonNull
  public final LinearLayout beautyLayout;

  @NonNull
  public final RelativeLayout recordButtonsLayout;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final FrameLayout maskLayout;

  @NonNull
  public final VocTextView progressTimeText;

  @NonNull
  public final RadioButton fastRadio;

  @NonNull
  public final RadioButton fastestRadio;

  @NonNull
  public final RadioButton normalRadio;

  @NonNull
  public final RadioButton slowRadio;

  @NonNull
  public final RadioButton slowestRadio;

  @NonNull
  public final RelativeLayout recordLayout;

  @NonNull
  public final SectionProgressBar recordProgressBar;

  @NonNull
  public final RadioGroup recordSpeedGroup;

  @NonNull
  public final RelativeLayout musicLayout;

  @NonNull
  public final Button snapshotButton;

  @NonNull
  public final VocTextView beautySumText;

  @NonNull
  public final VocTextView musicText;

  @NonNull
  public final VocTextView reddenSumText;

  @NonNull
  public final VocTextView whitenSumText;

  @NonNull
  public final ViewFlipper rightButtonFlipper;

  @NonNull
  public final SquareGLSurfaceView videoView;

  /**
   * _localFieldCount is forwarded as the number of observable fields the binding tracks. The view
   * parameters arrive in the same order as the fields, so adding a view means changing this
   * signature, the field list and the subclass call at the matching position.
   */
  public ActivityQiniuVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView autoLocateView, ImageView backLayout, ImageView beautyButton,
      ImageView confirmButton, ImageView deleteLastPartButton, ImageView flashButton,
      ImageView musicPanelButton, ImageView switchCameraButton,
      ComposeRecordBtn composeRecordButton, LinearLayout faceBeautyLayout,
      SeekBar faceBeautySeekBeauty, SeekBar faceBeautySeekRedden, SeekBar faceBeautySeekWhiten,
      ImageView musicMaskView, ImageView scaleView, ImageView scaleFirstView,
      ImageView scaleMaskView, RelativeLayout aspectLayout, RelativeLayout aspectSelectLayout,
      LinearLayout beautyLayout, RelativeLayout recordButtonsLayout, LinearLayout chooseLayout,
      FrameLayout maskLayout, VocTextView progressTimeText, RadioButton fastRadio,
      RadioButton fastestRadio, RadioButton normalRadio, RadioButton slowRadio,
      RadioButton slowestRadio, RelativeLayout recordLayout, SectionProgressBar recordProgressBar,
      RadioGroup recordSpeedGroup, RelativeLayout musicLayout, Button snapshotButton,
      VocTextView beautySumText, VocTextView musicText, VocTextView reddenSumText,
      VocTextView whitenSumText, ViewFlipper rightButtonFlipper, SquareGLSurfaceView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLocateView = autoLocateView;
    this.backLayout = backLayout;
    this.beautyButton = beautyButton;
    this.confirmButton = confirmButton;
    this.deleteLastPartButton = deleteLastPartButton;
    this.flashButton = flashButton;
    this.musicPanelButton = musicPanelButton;
    this.switchCameraButton = switchCameraButton;
    this.composeRecordButton = composeRecordButton;
    this.faceBeautyLayout = faceBeautyLayout;
    this.faceBeautySeekBeauty = faceBeautySeekBeauty;
    this.faceBeautySeekRedden = faceBeautySeekRedden;
    this.faceBeautySeekWhiten = faceBeautySeekWhiten;
    this.musicMaskView = musicMaskView;
    this.scaleView = scaleView;
    this.scaleFirstView = scaleFirstView;
    this.scaleMaskView = scaleMaskView;
    this.aspectLayout = aspectLayout;
    this.aspectSelectLayout = aspectSelectLayout;
    this.beautyLayout = beautyLayout;
    this.recordButtonsLayout = recordButtonsLayout;
    this.chooseLayout = chooseLayout;
    this.maskLayout = maskLayout;
    this.progressTimeText = progressTimeText;
    this.fastRadio = fastRadio;
    this.fastestRadio = fastestRadio;
    this.normalRadio = normalRadio;
    this.slowRadio = slowRadio;
    this.slowestRadio = slowestRadio;
    this.recordLayout = recordLayout;
    this.recordProgressBar = recordProgressBar;
    this.recordSpeedGroup = recordSpeedGroup;
    this.musicLayout = musicLayout;
    this.snapshotButton = snapshotButton;
    this.beautySumText = beautySumText;
    this.musicText = musicText;
    this.reddenSumText = reddenSumText;
    this.whitenSumText = whitenSumText;
    this.rightButtonFlipper = rightButtonFlipper;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityQiniuVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQiniuVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed to this class by the
    // method's generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qiniu_video_record, null, false, component);
  }

  @NonNull
  public static ActivityQiniuVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. With attachToParent true the root is added to parent; with
    // false, parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQiniuVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qiniu_video_record, parent, attachToParent, component);
  }

  public static ActivityQiniuVideoRecordBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQiniuVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected bind resolves the binding class by layout id, so the cast holds only if the
    // view really comes from activity_qiniu_video_record.
    return (ActivityQiniuVideoRecordBinding)bind(component, view, R.layout.activity_qiniu_video_record);
  }
}
