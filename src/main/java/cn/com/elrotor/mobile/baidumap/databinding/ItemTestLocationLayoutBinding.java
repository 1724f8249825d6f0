/*
 * Binds the location list item: inflate builds the item views, and bind finds the VocTextView that
 * shows the location name under the root FrameLayout. A binding is returned only when that view is
 * present; otherwise bind throws a NullPointerException naming location_name.
 */
package cn.com.elrotor.mobile.baidumap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.baidumap.R;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public final class ItemTestLocationLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final VocTextView locationName;

  public ItemTestLocationLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull VocTextView locationName) {
    this.rootLayout = rootLayout;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTestLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater take layout parameters from the
    // parent and still return the item root; a null parent works unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_test_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestLocationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.location_name;
      VocTextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind only succeeds on a view whose root matches this
      // layout.
      return new ItemTestLocationLayoutBinding((FrameLayout) rootView, locationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
