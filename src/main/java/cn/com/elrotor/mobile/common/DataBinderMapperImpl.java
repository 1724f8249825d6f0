package cn.com.elrotor.mobile.common;

import androidx.databinding.PackageDataBinderMapper;
import cn.com.elrotor.mobile.common.databinding.ExpandableWithLabelLayoutBindingImpl;

/**
 * This package's layouts and the hand-written bindings that DataBindingUtil gives for them.
 */
public class DataBinderMapperImpl extends PackageDataBinderMapper {
    public DataBinderMapperImpl() {
        layout("expandable_with_label_layout", R.layout.expandable_with_label_layout, ExpandableWithLabelLayoutBindingImpl::new);
    }
}
