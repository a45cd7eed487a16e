/*
 * Binds an exclusive-benefit item: a ConstraintLayout root with an ImageView and a TextView, which
 * bind finds by id and stores with the root. Both inflate methods end in bind, so every entry
 * point fails the same way when a child is missing.
 */
package com.tech.android.apps.heartline.feature.recharge.databinding;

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

import com.tech.android.apps.heartline.feature.recharge.R;

public final class ItemVipExclusiveBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvExclusiveBenefits;

  @NonNull
  public final TextView tvExclusiveBenefits;

  /**
   * Private so that instances come only from bind, which has checked that both children exist.
   */
  private ItemVipExclusiveBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvExclusiveBenefits, @NonNull TextView tvExclusiveBenefits) {
    this.rootView = rootView;
    this.imvExclusiveBenefits = imvExclusiveBenefits;
    this.tvExclusiveBenefits = tvExclusiveBenefits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipExclusiveBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipExclusiveBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached later only if asked. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vip_exclusive_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipExclusiveBenefitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The image is looked up before the text, so if both are missing only imv_exclusive_benefits
      // is named in the message.
      id = R.id.imv_exclusive_benefits;
      ImageView imvExclusiveBenefits = ViewBindings.findChildViewById(rootView, id);
      if (imvExclusiveBenefits == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_benefits;
      TextView tvExclusiveBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveBenefits == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. If the layout's root type changes, binding fails here.
      return new ItemVipExclusiveBenefitsBinding((ConstraintLayout) rootView, imvExclusiveBenefits,
          tvExclusiveBenefits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
