/*
 * Binds the age-tag layout: an ImageView and a TextView under a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind, which resolves imv_age and then tv_age. If either
 * is absent, bind throws NullPointerException naming it. Otherwise it returns a binding whose
 * fields stay fixed.
 */
package com.tech.android.apps.heartline.core.ui.databinding;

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

import com.tech.android.apps.heartline.core.ui.R;

public final class LayoutUserAgeTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAge;

  @NonNull
  public final TextView tvAge;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private LayoutUserAgeTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvAge,
      @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.imvAge = imvAge;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAgeTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserAgeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_user_age_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserAgeTagBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If both views are absent, imv_age is reported because it is checked first.
      id = R.id.imv_age;
      ImageView imvAge = ViewBindings.findChildViewById(rootView, id);
      if (imvAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new LayoutUserAgeTagBinding((ConstraintLayout) rootView, imvAge, tvAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
