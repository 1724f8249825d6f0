package com.example.benshipin;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.benshipin.databinding.ActivityBenDetailBindingImpl;
import com.example.benshipin.databinding.ActivityWitnessSubmitBenBindingImpl;
import com.example.benshipin.databinding.FragmentBenKePersonalBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hand-written mapper of this package: maps its layouts to the hand-written bindings. A layout is
 * one layout(...) line in the static block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
    private static final Map<Integer, Factory> BINDINGS = new HashMap<>();

    private static void layout(String name, int layoutId, Factory binding) {
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
        BINDINGS.put(layoutId, binding);
    }

    static {
        layout("activity_ben_detail", R.layout.activity_ben_detail, ActivityBenDetailBindingImpl::new);
        layout("activity_witness_submit_ben", R.layout.activity_witness_submit_ben, ActivityWitnessSubmitBenBindingImpl::new);
        layout("fragment_ben_ke_personal", R.layout.fragment_ben_ke_personal, FragmentBenKePersonalBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory binding = BINDINGS.get(layoutId);
        if (binding == null) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
            return binding.create(component, view);
        }
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // no <merge> layouts in this package
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR.recItem ? "recItem" : localId == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
