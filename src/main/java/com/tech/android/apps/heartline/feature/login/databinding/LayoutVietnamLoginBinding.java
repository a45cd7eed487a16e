/*
 * Binds the layout_vietnam_login layout, rooted in a LinearLayout, to a FrameLayout container and
 * a RecyclerView. inflate builds the tree and delegates to bind, which looks up both views by ID
 * in order. bind throws a NullPointerException naming the first absent ID; otherwise it wraps both
 * views together with the cast root.
 */
package com.tech.android.apps.heartline.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.login.R;

public final class LayoutVietnamLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields stay non-null for the life of the binding, since the private constructor is
   * reached only after both lookups succeed.
   */
  @NonNull
  public final FrameLayout loginFormContainer;

  @NonNull
  public final RecyclerView rvLoginType;

  private LayoutVietnamLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loginFormContainer, @NonNull RecyclerView rvLoginType) {
    this.rootView = rootView;
    this.loginFormContainer = loginFormContainer;
    this.rvLoginType = rvLoginType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVietnamLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVietnamLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vietnam_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVietnamLoginBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the failure path name the exact view: if rv_login_type is
    // missing but login_form_container is present, the second check breaks and the message carries
    // rv_login_type.
    missingId: {
      id = R.id.login_form_container;
      FrameLayout loginFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginFormContainer == null) {
        break missingId;
      }

      id = R.id.rv_login_type;
      RecyclerView rvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (rvLoginType == null) {
        break missingId;
      }

      return new LayoutVietnamLoginBinding((LinearLayout) rootView, loginFormContainer,
          rvLoginType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
