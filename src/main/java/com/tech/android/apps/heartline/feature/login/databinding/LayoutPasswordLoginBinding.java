/*
 * Binds the layout_password_login layout, rooted in a LinearLayout, to a login button, two
 * EditText fields and two ImageViews. Callers get an instance only through inflate or bind:
 * inflate builds the tree and delegates to bind. bind resolves each of the five views by ID,
 * returning a binding with all of them or throwing a NullPointerException that names the first
 * missing ID.
 */
package com.tech.android.apps.heartline.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.login.R;

public final class LayoutPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etTarget;

  @NonNull
  public final ImageView imvAccount;

  @NonNull
  public final ImageView imvPassword;

  private LayoutPasswordLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etTarget, @NonNull ImageView imvAccount,
      @NonNull ImageView imvPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etTarget = etTarget;
    this.imvAccount = imvAccount;
    this.imvPassword = imvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind casts; when
    // attachToParent is true the root is added to parent only after inflation, keeping the layout
    // params built for that parent.
    View root = inflater.inflate(R.layout.layout_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order btn_login, et_password, et_target, imv_account, imv_password decides which
    // ID is reported. With both et_target and imv_password absent, the break happens at et_target
    // and only that name appears in the message.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_target;
      EditText etTarget = ViewBindings.findChildViewById(rootView, id);
      if (etTarget == null) {
        break missingId;
      }

      id = R.id.imv_account;
      ImageView imvAccount = ViewBindings.findChildViewById(rootView, id);
      if (imvAccount == null) {
        break missingId;
      }

      id = R.id.imv_password;
      ImageView imvPassword = ViewBindings.findChildViewById(rootView, id);
      if (imvPassword == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all five children were found.
      return new LayoutPasswordLoginBinding((LinearLayout) rootView, btnLogin, etPassword, etTarget,
          imvAccount, imvPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
