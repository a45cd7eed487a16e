/*
 * Gives typed access to the item_navigator_my views: an icon image, its ConstraintLayout container
 * and a label text. inflate adds the layout's views straight into the given parent and binds
 * against that parent, which becomes getRoot. bind checks the three IDs in turn and throws a
 * NullPointerException naming the first missing one.
 */
package com.tech.android.apps.heartline.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.home.R;

public final class ItemNavigatorMyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imvNavigatorMy;

  @NonNull
  public final ConstraintLayout layoutNavigatorMy;

  @NonNull
  public final TextView tvNavigatorMy;

  private ItemNavigatorMyBinding(@NonNull View rootView, @NonNull ImageView imvNavigatorMy,
      @NonNull ConstraintLayout layoutNavigatorMy, @NonNull TextView tvNavigatorMy) {
    this.rootView = rootView;
    this.imvNavigatorMy = imvNavigatorMy;
    this.layoutNavigatorMy = layoutNavigatorMy;
    this.tvNavigatorMy = tvNavigatorMy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigatorMyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null because it both receives the inflated views and serves as the root
    // passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attach flag this call attaches to parent. The binding is built on parent rather
    // than on a separate inflated root.
    inflater.inflate(R.layout.item_navigator_my, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemNavigatorMyBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the constructor and reaches the throw with id naming that
    // view. For example, if only the container is absent, the message names layout_navigator_my.
    missingId: {
      id = R.id.imv_navigator_my;
      ImageView imvNavigatorMy = ViewBindings.findChildViewById(rootView, id);
      if (imvNavigatorMy == null) {
        break missingId;
      }

      id = R.id.layout_navigator_my;
      ConstraintLayout layoutNavigatorMy = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigatorMy == null) {
        break missingId;
      }

      id = R.id.tv_navigator_my;
      TextView tvNavigatorMy = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigatorMy == null) {
        break missingId;
      }

      return new ItemNavigatorMyBinding(rootView, imvNavigatorMy, layoutNavigatorMy, tvNavigatorMy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
