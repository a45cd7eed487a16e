/*
 * Gives typed references to the layout_teen_mode_password views: a Pinview plus three TextViews
 * beneath a LinearLayout root. It uses the same pin_teen_mode_password and tv_forget_password ids
 * as the check-password binding in this package and adds tv_password_desc and tv_password_tip.
 * inflate creates the tree and passes it to bind, which constructs the binding only when all four
 * ids resolve.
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

public final class LayoutTeenModePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound with the app's Pinview type; a view of another type under this id fails the cast during
   * bind.
   */
  @NonNull
  public final Pinview pinTeenModePassword;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * tvPasswordDesc and tvPasswordTip are plain TextViews found by their own ids and, like every
   * public field here, are assigned once in the constructor.
   */
  @NonNull
  public final TextView tvPasswordDesc;

  @NonNull
  public final TextView tvPasswordTip;

  /**
   * Only bind reaches this constructor, and only after all four lookups succeed.
   */
  private LayoutTeenModePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Pinview pinTeenModePassword, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvPasswordDesc, @NonNull TextView tvPasswordTip) {
    this.rootView = rootView;
    this.pinTeenModePassword = pinTeenModePassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPasswordDesc = tvPasswordDesc;
    this.tvPasswordTip = tvPasswordTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeenModePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static LayoutTeenModePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_teen_mode_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeenModePasswordBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Ids are tried in declaration order. If tv_password_desc and tv_password_tip are both
    // missing, tv_password_desc is the one named in the exception.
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

      id = R.id.tv_password_desc;
      TextView tvPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDesc == null) {
        break missingId;
      }

      id = R.id.tv_password_tip;
      TextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      // All four children exist at this point; the remaining failure is a root that is not a
      // LinearLayout.
      return new LayoutTeenModePasswordBinding((LinearLayout) rootView, pinTeenModePassword,
          tvForgetPassword, tvPasswordDesc, tvPasswordTip);
    }
    // Converts the failed id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
