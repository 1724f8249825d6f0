package cn.com.elrotor.mobile.xhnmedia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.xhnmedia.databinding.ActivityBenVideoDetailBindingImpl;
import cn.com.elrotor.mobile.xhnmedia.databinding.FragmentBenkeHomeBindingImpl;
import cn.com.elrotor.mobile.xhnmedia.databinding.ItemBenkeRecBindingImpl;
import cn.com.elrotor.mobile.xhnmedia.databinding.ItemBenkeRecItemBindingImpl;

/**
 * Maps this package's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTBENKEHOME = 1;
    private static final int LAYOUT_ITEMBENKEREC = 2;
    private static final int LAYOUT_ITEMBENKERECITEM = 3;
    private static final int LAYOUT_ACTIVITYBENVIDEODETAIL = 4;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benke_home, LAYOUT_FRAGMENTBENKEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_benke_rec, LAYOUT_ITEMBENKEREC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_benke_rec_item, LAYOUT_ITEMBENKERECITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ben_video_detail, LAYOUT_ACTIVITYBENVIDEODETAIL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTBENKEHOME:
                    if ("layout/fragment_benke_home_0".equals(tag)) {
                        return new FragmentBenkeHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_benke_home is invalid. Received: " + tag);
                case LAYOUT_ITEMBENKEREC:
                    if ("layout/item_benke_rec_0".equals(tag)) {
                        return new ItemBenkeRecBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_benke_rec is invalid. Received: " + tag);
                case LAYOUT_ITEMBENKERECITEM:
                    if ("layout/item_benke_rec_item_0".equals(tag)) {
                        return new ItemBenkeRecItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_benke_rec_item is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYBENVIDEODETAIL:
                    if ("layout/activity_ben_video_detail_0".equals(tag)) {
                        return new ActivityBenVideoDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ben_video_detail is invalid. Received: " + tag);
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/fragment_benke_home_0":
                return R.layout.fragment_benke_home;
            case "layout/item_benke_rec_0":
                return R.layout.item_benke_rec;
            case "layout/item_benke_rec_item_0":
                return R.layout.item_benke_rec_item;
            case "layout/activity_ben_video_detail_0":
                return R.layout.activity_ben_video_detail;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR.item ? "item" : localId == BR._all ? "_all" : null;
    }
}
