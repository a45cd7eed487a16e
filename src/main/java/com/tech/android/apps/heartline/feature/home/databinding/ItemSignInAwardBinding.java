/*
 * Gives typed access to the item_sign_in_award layout under a ConstraintLayout root: an award
 * image, a received-mask view, an award text and a title text. Callers inflate it through either
 * overload or bind an existing root. bind resolves the four children before building the binding
 * and throws a NullPointerException naming the first one missing. The mask is held as a plain
 * View, so any view type with that ID satisfies its lookup.
 */
package com.tech.android.apps.heartline.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.home.R;

public final class ItemSignInAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAward;

  @NonNull
  public final View layoutReceivedMask;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvTitle;

  private ItemSignInAwardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvAward,
      @NonNull View layoutReceivedMask, @NonNull TextView tvAward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvAward = imvAward;
    this.layoutReceivedMask = layoutReceivedMask;
    this.tvAward = tvAward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the new ConstraintLayout root is returned for
    // bind. addView attaches it only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_sign_in_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInAwardBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being sought before each lookup, so the break on the first null hands that
    // ID to the throw below. The order checked is imv_award, layout_received_mask, tv_award,
    // tv_title.
    missingId: {
      id = R.id.imv_award;
      ImageView imvAward = ViewBindings.findChildViewById(rootView, id);
      if (imvAward == null) {
        break missingId;
      }

      id = R.id.layout_received_mask;
      View layoutReceivedMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceivedMask == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookups. A non-ConstraintLayout root that has all four
      // children therefore fails here with ClassCastException.
      return new ItemSignInAwardBinding((ConstraintLayout) rootView, imvAward, layoutReceivedMask,
          tvAward, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
