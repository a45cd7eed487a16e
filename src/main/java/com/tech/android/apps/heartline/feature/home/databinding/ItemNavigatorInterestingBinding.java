/*
 * Gives typed access to the item_navigator_interesting views: an image, a ConstraintLayout and a
 * text. Its inflate adds the layout's views straight into the given parent and then binds against
 * that parent, so the binding's root is the parent and not a view of its own. bind resolves
 * imv_navigator_interesting, layout_navigator_interesting and tv_navigator_interesting in that
 * order. If one is absent, it throws a NullPointerException naming that resource.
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

public final class ItemNavigatorInterestingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imvNavigatorInteresting;

  @NonNull
  public final ConstraintLayout layoutNavigatorInteresting;

  @NonNull
  public final TextView tvNavigatorInteresting;

  private ItemNavigatorInterestingBinding(@NonNull View rootView,
      @NonNull ImageView imvNavigatorInteresting,
      @NonNull ConstraintLayout layoutNavigatorInteresting,
      @NonNull TextView tvNavigatorInteresting) {
    this.rootView = rootView;
    this.imvNavigatorInteresting = imvNavigatorInteresting;
    this.layoutNavigatorInteresting = layoutNavigatorInteresting;
    this.tvNavigatorInteresting = tvNavigatorInteresting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigatorInterestingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here because the layout's views are added into it and bind runs on it. A
    // null parent is rejected with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no attach flag the inflater attaches to the non-null parent, so the inflated views
    // become children of parent. bind then searches parent for them.
    inflater.inflate(R.layout.item_navigator_interesting, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemNavigatorInterestingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break taken on the first null leaves the failing ID
    // for getResourceName.
    missingId: {
      id = R.id.imv_navigator_interesting;
      ImageView imvNavigatorInteresting = ViewBindings.findChildViewById(rootView, id);
      if (imvNavigatorInteresting == null) {
        break missingId;
      }

      id = R.id.layout_navigator_interesting;
      ConstraintLayout layoutNavigatorInteresting = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigatorInteresting == null) {
        break missingId;
      }

      id = R.id.tv_navigator_interesting;
      TextView tvNavigatorInteresting = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigatorInteresting == null) {
        break missingId;
      }

      return new ItemNavigatorInterestingBinding(rootView, imvNavigatorInteresting,
          layoutNavigatorInteresting, tvNavigatorInteresting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
