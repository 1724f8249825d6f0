/*
 * Lets a package register its layouts and binding variables, then answers data binding lookups
 * from those tables. A subclass calls layout and variable to fill three maps. getDataBinder checks
 * the root view's tag against the layout id before calling the factory, getLayoutId maps a tag
 * back to an id, and convertBrIdToString names a variable id.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hand-written base of each package's mapper (the annotation processor would generate one per
 * package): a package lists its layouts with layout(...) and its binding variables with
 * variable(...); the root of a layout is tagged "layout/<name>_0".
 */
public abstract class PackageDataBinderMapper extends DataBinderMapper {
    protected interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private final Map<String, Integer> layoutIds = new HashMap<>();
    private final Map<Integer, Factory> bindings = new HashMap<>();
    private final SparseArray<String> variables = new SparseArray<>();

    protected void layout(String name, int layoutId, Factory binding) {
        layoutIds.put("layout/" + name + "_0", layoutId);
        bindings.put(layoutId, binding);
    }

    protected void variable(int id, String name) {
        variables.put(id, name);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory binding = bindings.get(layoutId);
        // Null means this package has no binding for the layout id.
        if (binding == null) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must map to this very layout id: for a layout registered as "news_item" with id
        // 7, only a root tagged "layout/news_item_0" passes, and a tag naming another layout
        // throws.
        if (Integer.valueOf(layoutId).equals(layoutIds.get(tag))) {
            return binding.create(component, view);
        }
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // no <merge> layouts in this app
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = layoutIds.get(tag);
        // 0 stands for a tag this package did not register.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is named "_all"; an id never passed to variable gives null.
        return localId == 0 ? "_all" : variables.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
