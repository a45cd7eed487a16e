/*
 * Provides typed access to the layout_teen_mode_check_password views: a Pinview and a TextView
 * under a LinearLayout root. inflate creates the views and defers to bind. bind requires both
 * child ids to be present before it constructs the binding; otherwise it throws with the first
 * missing id.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.my.R;
import com.tech.android.apps.heartline.widget.pin.Pinview;

public final class LayoutTeenModeCheckPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as the app's own Pinview widget type, so a different view under this id fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final Pinview pinTeenModePassword;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Called only from bind once both children are non-null.
   */
  private LayoutTeenModeCheckPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Pinview pinTeenModePassword, @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.pinTeenModePassword = pinTeenModePassword;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeenModeCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but not for attaching; attaching with addView
   * follows only when requested, and then parent must be non-null.
   */
  @NonNull
  public static LayoutTeenModeCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_teen_mode_check_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeenModeCheckPasswordBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // pin_teen_mode_password is checked first, so a layout lacking both views reports that id and
    // never looks up tv_forget_password.
    missingId: {
      id = R.id.pin_teen_mode_password;
      Pinview pinTeenModePassword = ViewBindings.findChildViewById(rootView, id);
      if (pinTeenModePassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both lookups succeed.
      return new LayoutTeenModeCheckPasswordBinding((LinearLayout) rootView, pinTeenModePassword,
          tvForgetPassword);
    }
    // Resolving the failed id to its resource name keeps the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
