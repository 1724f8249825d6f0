/*
 * Registers this package's three layouts, each with a binding factory, and the recItem variable
 * id, so data binding can map a layout to its binding class.
 */
package com.example.benshipin;

import androidx.databinding.PackageDataBinderMapper;
import com.example.benshipin.databinding.ActivityBenDetailBindingImpl;
import com.example.benshipin.databinding.ActivityWitnessSubmitBenBindingImpl;
import com.example.benshipin.databinding.FragmentBenKePersonalBindingImpl;

/**
 * This package's layouts and the hand-written bindings that DataBindingUtil gives for them.
 */
public class DataBinderMapperImpl extends PackageDataBinderMapper {
    public DataBinderMapperImpl() {
        layout("activity_ben_detail", R.layout.activity_ben_detail, ActivityBenDetailBindingImpl::new);
        layout("activity_witness_submit_ben", R.layout.activity_witness_submit_ben, ActivityWitnessSubmitBenBindingImpl::new);
        layout("fragment_ben_ke_personal", R.layout.fragment_ben_ke_personal, FragmentBenKePersonalBindingImpl::new);
        // Maps BR.recItem to the name recItem.
        variable(BR.recItem, "recItem");
    }
}
