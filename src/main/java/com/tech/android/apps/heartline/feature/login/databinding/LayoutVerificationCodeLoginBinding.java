/*
 * Binds the layout_verification_code_login layout, rooted in a LinearLayout, to seven typed views:
 * a login button, two EditText fields, two ImageViews and two TextViews. inflate produces the tree
 * and passes it to bind, which checks each view in a fixed order. bind either returns a binding
 * holding all seven or throws a NullPointerException naming the first ID not found. Because every
 * field is final and set only after all lookups succeed, a binding never holds a partial set of
 * views.
 */
package com.tech.android.apps.heartline.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.login.R;

public final class LayoutVerificationCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same btn_login ID as the password layout's button; bind searches only below the
   * rootView it is given, so it picks the btn_login inside that tree.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etTarget;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView imvAuthCode;

  @NonNull
  public final ImageView imvTarget;

  @NonNull
  public final TextView tvAccountAutoRegisterTip;

  @NonNull
  public final TextView tvGetAuthCode;

  private LayoutVerificationCodeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull EditText etTarget, @NonNull EditText etVerificationCode,
      @NonNull ImageView imvAuthCode, @NonNull ImageView imvTarget,
      @NonNull TextView tvAccountAutoRegisterTip, @NonNull TextView tvGetAuthCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etTarget = etTarget;
    this.etVerificationCode = etVerificationCode;
    this.imvAuthCode = imvAuthCode;
    this.imvTarget = imvTarget;
    this.tvAccountAutoRegisterTip = tvAccountAutoRegisterTip;
    this.tvGetAuthCode = tvGetAuthCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout root, while passing parent still lets the
    // root's XML layout params be built for that parent type.
    View root = inflater.inflate(R.layout.layout_verification_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerificationCodeLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the block can report exactly which
    // view is missing. If only tv_get_auth_code were absent, the six earlier checks pass, the
    // seventh breaks, and the message names tv_get_auth_code.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_target;
      EditText etTarget = ViewBindings.findChildViewById(rootView, id);
      if (etTarget == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.imv_auth_code;
      ImageView imvAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (imvAuthCode == null) {
        break missingId;
      }

      id = R.id.imv_target;
      ImageView imvTarget = ViewBindings.findChildViewById(rootView, id);
      if (imvTarget == null) {
        break missingId;
      }

      id = R.id.tv_account_auto_register_tip;
      TextView tvAccountAutoRegisterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAutoRegisterTip == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      TextView tvGetAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      return new LayoutVerificationCodeLoginBinding((LinearLayout) rootView, btnLogin, etTarget,
          etVerificationCode, imvAuthCode, imvTarget, tvAccountAutoRegisterTip, tvGetAuthCode);
    }
    // getResourceName gives the package-qualified name of the ID, so the exception points at the
    // layout entry that has to be added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
