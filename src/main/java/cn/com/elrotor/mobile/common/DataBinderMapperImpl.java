package cn.com.elrotor.mobile.common;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.com.elrotor.mobile.common.databinding.ExpandableWithLabelLayoutBindingImpl;
import java.util.ArrayList;
import java.util.List;

/** This package's mapper: maps its R.layout ids to the hand-written *BindingImpl classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_EXPANDABLEWITHLABELLAYOUT = "layout/expandable_with_label_layout_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.expandable_with_label_layout) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (TAG_EXPANDABLEWITHLABELLAYOUT.equals(tag)) {
                return new ExpandableWithLabelLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for expandable_with_label_layout is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // no <merge> layouts here
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_EXPANDABLEWITHLABELLAYOUT.equals(tag) ? R.layout.expandable_with_label_layout : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null; // the layout binds no variables
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
