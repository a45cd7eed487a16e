/*
 * Gives typed access to the views of the item_navigator_for_you layout, which is inflated straight
 * into a caller-supplied parent rather than into a root of its own. The single inflate overload
 * therefore requires a parent, adds the layout's views to it, and binds against that parent, so
 * getRoot returns the parent. bind looks up an image, a ConstraintLayout and a text by ID. It
 * throws a NullPointerException naming the first one it cannot find.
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

public final class ItemNavigatorForYouBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imvNavigatorForYou;

  @NonNull
  public final ConstraintLayout layoutNavigatorForYou;

  @NonNull
  public final TextView tvNavigatorForYou;

  private ItemNavigatorForYouBinding(@NonNull View rootView,
      @NonNull ImageView imvNavigatorForYou, @NonNull ConstraintLayout layoutNavigatorForYou,
      @NonNull TextView tvNavigatorForYou) {
    this.rootView = rootView;
    this.imvNavigatorForYou = imvNavigatorForYou;
    this.layoutNavigatorForYou = layoutNavigatorForYou;
    this.tvNavigatorForYou = tvNavigatorForYou;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigatorForYouBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message parent, since the views would have nowhere to
    // be added and there would be no root to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent. The binding is
    // then built on parent itself, not on a new root of its own.
    inflater.inflate(R.layout.item_navigator_for_you, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemNavigatorForYouBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on the first null the break hands that ID to
    // getResourceName below. The order is imv_navigator_for_you, then layout_navigator_for_you,
    // then tv_navigator_for_you.
    missingId: {
      id = R.id.imv_navigator_for_you;
      ImageView imvNavigatorForYou = ViewBindings.findChildViewById(rootView, id);
      if (imvNavigatorForYou == null) {
        break missingId;
      }

      id = R.id.layout_navigator_for_you;
      ConstraintLayout layoutNavigatorForYou = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigatorForYou == null) {
        break missingId;
      }

      id = R.id.tv_navigator_for_you;
      TextView tvNavigatorForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigatorForYou == null) {
        break missingId;
      }

      return new ItemNavigatorForYouBinding(rootView, imvNavigatorForYou, layoutNavigatorForYou,
          tvNavigatorForYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
