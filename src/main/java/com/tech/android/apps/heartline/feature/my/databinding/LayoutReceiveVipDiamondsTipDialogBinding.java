/*
 * Gives typed access to the views of the layout_receive_vip_diamonds_tip_dialog resource: a
 * Button, an ImageView, two TextViews, a LinearLayout and a FrameLayout, all under a
 * ConstraintLayout root. inflate turns the layout resource into views and passes the root to bind.
 * bind looks up all six child ids and builds the object only when none is missing; otherwise it
 * throws and names the first absent id.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.my.R;

public final class LayoutReceiveVipDiamondsTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imvTip;

  @NonNull
  public final LinearLayout layoutDialogContent;

  /**
   * Each view is declared with its exact widget type. findChildViewById is generic, so its result
   * is cast at assignment, and a layout that uses another type under this id fails there with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutDismissDialog;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way an instance is built.
   */
  private LayoutReceiveVipDiamondsTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imvTip,
      @NonNull LinearLayout layoutDialogContent, @NonNull FrameLayout layoutDismissDialog,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imvTip = imvTip;
    this.layoutDialogContent = layoutDialogContent;
    this.layoutDismissDialog = layoutDismissDialog;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiveVipDiamondsTipDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params. When attachToParent is true, the root
   * is added with addView, which then requires parent to be non-null.
   */
  @NonNull
  public static LayoutReceiveVipDiamondsTipDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_receive_vip_diamonds_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiveVipDiamondsTipDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Checks run btn_confirm, imv_tip, layout_dialog_content, layout_dismiss_dialog, tv_desc,
    // tv_title. For example, a layout lacking only tv_desc reports tv_desc, and tv_title is never
    // tried.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imv_tip;
      ImageView imvTip = ViewBindings.findChildViewById(rootView, id);
      if (imvTip == null) {
        break missingId;
      }

      id = R.id.layout_dialog_content;
      LinearLayout layoutDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogContent == null) {
        break missingId;
      }

      id = R.id.layout_dismiss_dialog;
      FrameLayout layoutDismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDismissDialog == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found.
      return new LayoutReceiveVipDiamondsTipDialogBinding((ConstraintLayout) rootView, btnConfirm,
          imvTip, layoutDialogContent, layoutDismissDialog, tvDesc, tvTitle);
    }
    // Converts the failed int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
