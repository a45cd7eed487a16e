/*
 * Binds the fragment_matching layout to six required image views under a ConstraintLayout root.
 * The inflate overloads go to bind, which resolves the ids one after another and stops at the
 * first one it cannot find. All six fields are public and final, so callers read them directly
 * after binding, and no view is looked up again later.
 */
package com.tech.android.apps.heartline.feature.foryou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.foryou.R;

public final class FragmentMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBottomLeft;

  @NonNull
  public final ImageView imageBottomRight;

  @NonNull
  public final ImageView imageTopCenter;

  @NonNull
  public final ImageView imageTopLeft;

  @NonNull
  public final ImageView imageTopRight;

  @NonNull
  public final ImageView imvCenterAvatar;

  /**
   * Only bind calls this private constructor, and only after each of the six lookups has returned
   * a non-null view, which is what backs the NonNull annotations on the fields.
   */
  private FragmentMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBottomLeft, @NonNull ImageView imageBottomRight,
      @NonNull ImageView imageTopCenter, @NonNull ImageView imageTopLeft,
      @NonNull ImageView imageTopRight, @NonNull ImageView imvCenterAvatar) {
    this.rootView = rootView;
    this.imageBottomLeft = imageBottomLeft;
    this.imageBottomRight = imageBottomRight;
    this.imageTopCenter = imageTopCenter;
    this.imageTopLeft = imageTopLeft;
    this.imageTopRight = imageTopRight;
    this.imvCenterAvatar = imvCenterAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the missing view. For example, if imageTopCenter is absent, the first two lookups
    // succeed, id is left as R.id.imageTopCenter, and the remaining three lookups are never made.
    missingId: {
      id = R.id.imageBottomLeft;
      ImageView imageBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomLeft == null) {
        break missingId;
      }

      id = R.id.imageBottomRight;
      ImageView imageBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomRight == null) {
        break missingId;
      }

      id = R.id.imageTopCenter;
      ImageView imageTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageTopCenter == null) {
        break missingId;
      }

      id = R.id.imageTopLeft;
      ImageView imageTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageTopLeft == null) {
        break missingId;
      }

      id = R.id.imageTopRight;
      ImageView imageTopRight = ViewBindings.findChildViewById(rootView, id);
      if (imageTopRight == null) {
        break missingId;
      }

      id = R.id.imv_center_avatar;
      ImageView imvCenterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvCenterAvatar == null) {
        break missingId;
      }

      return new FragmentMatchingBinding((ConstraintLayout) rootView, imageBottomLeft,
          imageBottomRight, imageTopCenter, imageTopLeft, imageTopRight, imvCenterAvatar);
    }
    // Reached only through a break, so id always holds the first missing id and never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
