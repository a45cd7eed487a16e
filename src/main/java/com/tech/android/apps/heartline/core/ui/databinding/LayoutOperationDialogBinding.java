/*
 * Holds direct references to the views of the operation dialog layout: a LinearLayout row, four
 * text views (title, tip, cancel, confirm) and two divider views under a ConstraintLayout root.
 * Either inflate overload builds the layout and hands its root to bind. bind looks up all seven
 * children by id in a fixed order and builds the instance only when every one is found. Otherwise
 * it throws, naming the first id that was absent. The fields are final, so a binding stays tied to
 * the one tree it was built from.
 */
package com.tech.android.apps.heartline.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.R;

public final class LayoutOperationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutOperation;

  @NonNull
  public final TextView tvCancelOperation;

  @NonNull
  public final TextView tvConfirmOperation;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHorizontalDivider;

  @NonNull
  public final View viewVerticalDivider;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutOperationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutOperation, @NonNull TextView tvCancelOperation,
      @NonNull TextView tvConfirmOperation, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View viewHorizontalDivider, @NonNull View viewVerticalDivider) {
    this.rootView = rootView;
    this.layoutOperation = layoutOperation;
    this.tvCancelOperation = tvCancelOperation;
    this.tvConfirmOperation = tvConfirmOperation;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewHorizontalDivider = viewHorizontalDivider;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // the parent while returning the layout root itself. addView below attaches it only on
    // request, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_operation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in declaration order, so when several views are absent the error names the
    // earliest. For example, with both tv_tip and tv_title missing, the break happens while id
    // still holds tv_tip.
    missingId: {
      id = R.id.layout_operation;
      LinearLayout layoutOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperation == null) {
        break missingId;
      }

      id = R.id.tv_cancel_operation;
      TextView tvCancelOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOperation == null) {
        break missingId;
      }

      id = R.id.tv_confirm_operation;
      TextView tvConfirmOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOperation == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_horizontal_divider;
      View viewHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.view_vertical_divider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new LayoutOperationDialogBinding((ConstraintLayout) rootView, layoutOperation,
          tvCancelOperation, tvConfirmOperation, tvTip, tvTitle, viewHorizontalDivider,
          viewVerticalDivider);
    }
    // Reached only through a break; id holds the resource whose lookup returned null, turned into
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
