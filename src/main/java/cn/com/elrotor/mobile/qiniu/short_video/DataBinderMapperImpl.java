package cn.com.elrotor.mobile.qiniu.short_video;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.com.elrotor.mobile.qiniu.short_video.databinding.ActivityQiniuVideoRecordBindingImpl;
import java.util.ArrayList;
import java.util.List;

/** Hand-written mapper of this package: maps its layout to the hand-written binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_RECORD = "layout/activity_qiniu_video_record_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.activity_qiniu_video_record) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (TAG_RECORD.equals(tag)) {
            return new ActivityQiniuVideoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qiniu_video_record is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // no <merge> layouts in this package
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_RECORD.equals(tag) ? R.layout.activity_qiniu_video_record : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null; // the layout has no variables
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
