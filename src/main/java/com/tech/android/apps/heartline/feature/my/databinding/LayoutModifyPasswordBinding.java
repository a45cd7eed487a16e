/*
 * Holds the views of a password-change form: old, new and confirm-new entry fields, an image view
 * beside each, and a confirm button, under a LinearLayout root. inflate creates the form,
 * optionally adds it to a parent, and passes it to bind. bind resolves all seven children by ID
 * and stops at the first one it cannot find. The fields are final and public, so callers read and
 * listen on the inputs directly through this holder.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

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

import com.tech.android.apps.heartline.feature.my.R;

/**
 * A view binding for the layout file "layout_modify_password.xml"
 */
public final class LayoutModifyPasswordBinding implements ViewBinding {
  /**
   * The cast in bind fixes this as a LinearLayout; a layout rooted in another type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView imvConfirmNewPassword;

  @NonNull
  public final ImageView imvNewPassword;

  @NonNull
  public final ImageView imvOldPassword;

  /**
   * Arguments follow field order: the button, three EditTexts, then three ImageViews. Several
   * arguments share a type, so a swapped pair would compile and silently attach a field to the
   * wrong view.
   */
  private LayoutModifyPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etConfirmNewPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull ImageView imvConfirmNewPassword,
      @NonNull ImageView imvNewPassword, @NonNull ImageView imvOldPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.imvConfirmNewPassword = imvConfirmNewPassword;
    this.imvNewPassword = imvNewPassword;
    this.imvOldPassword = imvOldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the form with no parent, so the root gets no container-derived layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the returned view is the form root even when a
    // parent is given. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyPasswordBinding bind(@NonNull View rootView) {
    // Lookups run the button first, then the confirm, new and old password fields, then the three
    // images. The first null ends the search, so only one missing ID is reported even if several
    // are absent.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_confirm_new_password;
      EditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.imv_confirm_new_password;
      ImageView imvConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (imvConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.imv_new_password;
      ImageView imvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (imvNewPassword == null) {
        break missingId;
      }

      id = R.id.imv_old_password;
      ImageView imvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (imvOldPassword == null) {
        break missingId;
      }

      return new LayoutModifyPasswordBinding((LinearLayout) rootView, btnConfirm,
          etConfirmNewPassword, etNewPassword, etOldPassword, imvConfirmNewPassword, imvNewPassword,
          imvOldPassword);
    }
    // For example, if both imv_new_password and imv_old_password are absent, the search breaks at
    // imv_new_password. Only that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
