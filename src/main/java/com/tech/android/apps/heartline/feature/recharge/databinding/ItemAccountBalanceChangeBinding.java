/*
 * Binds one balance-change item: a ConstraintLayout root with three TextViews for detail, content
 * and date. inflate creates the item view, with the parent giving layout params. bind resolves the
 * three text views by id in a fixed order and fails on the first one that is missing. The result
 * keeps final references, so callers can set text without repeated lookups.
 */
package com.tech.android.apps.heartline.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.recharge.R;

public final class ItemAccountBalanceChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChangeDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  private ItemAccountBalanceChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChangeDetail, @NonNull TextView tvContent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvChangeDetail = tvChangeDetail;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBalanceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBalanceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching resolves the item's layout params for that
    // parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_account_balance_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBalanceChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in the order detail, content, date. id is overwritten before each one, so a
      // failure reports the view being checked.
      id = R.id.tv_change_detail;
      TextView tvChangeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDetail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the root of item_account_balance_change to be a ConstraintLayout.
      return new ItemAccountBalanceChangeBinding((ConstraintLayout) rootView, tvChangeDetail,
          tvContent, tvDate);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing tv_date
    // gives a message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
