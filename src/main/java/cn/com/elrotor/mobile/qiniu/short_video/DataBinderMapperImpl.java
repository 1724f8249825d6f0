package cn.com.elrotor.mobile.qiniu.short_video;

import androidx.databinding.PackageDataBinderMapper;
import cn.com.elrotor.mobile.qiniu.short_video.databinding.ActivityQiniuVideoRecordBindingImpl;

/**
 * This package's layouts and the hand-written bindings that DataBindingUtil gives for them.
 */
public class DataBinderMapperImpl extends PackageDataBinderMapper {
    public DataBinderMapperImpl() {
        layout("activity_qiniu_video_record", R.layout.activity_qiniu_video_record, ActivityQiniuVideoRecordBindingImpl::new);
    }
}
