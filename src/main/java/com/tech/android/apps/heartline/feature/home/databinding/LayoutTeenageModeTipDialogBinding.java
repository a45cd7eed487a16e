/*
 * Binds the layout_teenage_mode_tip_dialog layout, exposing its confirm button and the
 * tvEnableTeenageMode text view under a ConstraintLayout root. Both inflate overloads pass the
 * root to bind after any requested attachment, and bind requires both children to be present.
 */
package com.tech.android.apps.heartline.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.home.R;

public final class LayoutTeenageModeTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvEnableTeenageMode;

  private LayoutTeenageModeTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvEnableTeenageMode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvEnableTeenageMode = tvEnableTeenageMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeenageModeTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeenageModeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The one attach, when requested, happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_teenage_mode_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeenageModeTipDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id. If btn_confirm is missing, tv_enable_teenage_mode is never searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_enable_teenage_mode;
      TextView tvEnableTeenageMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableTeenageMode == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a ConstraintLayout, or this
      // cast throws.
      return new LayoutTeenageModeTipDialogBinding((ConstraintLayout) rootView, btnConfirm,
          tvEnableTeenageMode);
    }
    // The id is reported by resource name rather than by number, so the message points to the view
    // that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
