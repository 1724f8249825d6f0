/*
 * Binds the landscape dialog layout: inflate builds the views and passes the root to bind, which
 * finds the icon container by ID and pairs it with the root. The root must be a RelativeLayout, or
 * the cast in bind throws ClassCastException.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;

public final class CustomLandDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout containerIcon;

  public CustomLandDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout containerIcon) {
    this.rootLayout = rootLayout;
    this.containerIcon = containerIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CustomLandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true the view is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_land_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLandDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the icon container is absent, the break skips the return, and the resource name for
    // container_icon goes into the exception message.
    missingId: {
      id = R.id.container_icon;
      RelativeLayout containerIcon = ViewBindings.findChildViewById(rootView, id);
      if (containerIcon == null) {
        break missingId;
      }

      return new CustomLandDialogBinding((RelativeLayout) rootView, containerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
