/*
 * Registers each of this package's four layouts by name, resource id and binding constructor, and
 * the one binding variable by its BR id. A layout inflated through DataBindingUtil then gets its
 * binding class, and a variable name maps to its id.
 */
package cn.com.elrotor.mobile.xhnmedia;

import androidx.databinding.PackageDataBinderMapper;
import cn.com.elrotor.mobile.xhnmedia.databinding.ActivityBenVideoDetailBindingImpl;
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentBenkeHomeBindingImpl;
import cn.com.elrotor.mobile.xhnmedia.databinding.ItemBenkeRecBindingImpl;
import cn.com.elrotor.mobile.xhnmedia.databinding.ItemBenkeRecItemBindingImpl;

/**
 * This package's layouts and the hand-written bindings that DataBindingUtil gives for them.
 */
public class DataBinderMapperImpl extends PackageDataBinderMapper {
    public DataBinderMapperImpl() {
        layout("activity_ben_video_detail", R.layout.activity_ben_video_detail, ActivityBenVideoDetailBindingImpl::new);
        layout("fragment_benke_home", R.layout.fragment_benke_home, FragmentBenkeHomeBindingImpl::new);
        layout("item_benke_rec", R.layout.item_benke_rec, ItemBenkeRecBindingImpl::new);
        layout("item_benke_rec_item", R.layout.item_benke_rec_item, ItemBenkeRecItemBindingImpl::new);
        // BR.item is 1, the id that ItemBenkeRecItemBindingImpl.setVariable checks for.
        variable(BR.item, "item");
    }
}
