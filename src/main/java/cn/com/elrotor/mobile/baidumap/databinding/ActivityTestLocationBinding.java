/*
 * Binds the test location screen: inflate creates the layout, and bind looks up the back button,
 * the recycler view and the top bar by ID under the root LinearLayout. The root itself fills both
 * rootLayout and contentLayout, so those two fields point to the same view. Lookups run in a fixed
 * order, and the first missing ID aborts with an exception naming it.
 */
package cn.com.elrotor.mobile.baidumap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.mobile.baidumap.R;

public final class ActivityTestLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout topBar;

  public ActivityTestLocationBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView btnBack,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout topBar) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource IDs btnBack, mRecyclerView and top_bar differ in style from the field names,
      // so renaming an ID in the layout means changing the matching reference here.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // contentLayout needs no lookup because it is the root view itself, so it can never be
      // missing and leaves id unchanged.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityTestLocationBinding((LinearLayout) rootView, btnBack, recyclerView,
          contentLayout, topBar);
    }
    // id still holds the failed lookup, for example top_bar when the bar is absent, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
