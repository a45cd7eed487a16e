/*
 * Binds the layout_vip_recharge_exclusive_benefits layout, a ConstraintLayout holding one required
 * RecyclerView, to a typed object. Inflation loads the layout, attaches it only on request and
 * passes the root to bind. bind finds the list by ID or throws a NullPointerException naming the
 * missing resource.
 */
package com.tech.android.apps.heartline.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.recharge.R;

public final class LayoutVipRechargeExclusiveBenefitsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvVipExclusiveBenefits;

  private LayoutVipRechargeExclusiveBenefitsBinding(ConstraintLayout rootView,
      RecyclerView rvVipExclusiveBenefits) {
    this.rootView = rootView;
    this.rvVipExclusiveBenefits = rvVipExclusiveBenefits;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutVipRechargeExclusiveBenefitsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutVipRechargeExclusiveBenefitsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; addView below does it only when asked, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_vip_recharge_exclusive_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVipRechargeExclusiveBenefitsBinding bind(View rootView) {
    // The lookup stores its ID first, so a missing view can be reported after the break.
    int id;
    missingId: {
      id = R.id.rv_vip_exclusive_benefits;
      RecyclerView rvVipExclusiveBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvVipExclusiveBenefits == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though the list was found.
      return new LayoutVipRechargeExclusiveBenefitsBinding((ConstraintLayout) rootView,
          rvVipExclusiveBenefits);
    }
    // The name comes from the ID stored before the break, here always rv_vip_exclusive_benefits
    // since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
