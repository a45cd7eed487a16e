/*
 * Binds the fragment_login layout, rooted in a ConstraintLayout, to two typed views: a CheckBox
 * and a FrameLayout container. inflate builds the tree without attaching it, adds it to the parent
 * only when asked, and passes it to bind. bind resolves each view by ID in turn and returns a
 * binding only when both exist.
 */
package com.tech.android.apps.heartline.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.login.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbConfirmStatement;

  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * Reached only from bind, after both lookups have returned non-null, so every field holds a real
   * view.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbConfirmStatement, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.cbConfirmStatement = cbConfirmStatement;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, when a lookup returns null and the break leaves
    // the block, id still holds the ID that failed. Lookups run in the order written, so if both
    // views are missing, cb_confirm_statement is the one reported.
    missingId: {
      id = R.id.cb_confirm_statement;
      CheckBox cbConfirmStatement = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmStatement == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, cbConfirmStatement,
          layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
