/*
 * Wraps a layout that exposes no child views, only its LinearLayout root. bind does no ID lookups,
 * so it cannot fail for a missing child.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tech.android.apps.heartline.feature.my.R;

/**
 * A view binding for the layout file "layout_my_authenticate_actions.xml"
 */
public final class LayoutMyAuthenticateActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMyAuthenticateActionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAuthenticateActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAuthenticateActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_authenticate_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAuthenticateActionsBinding bind(@NonNull View rootView) {
    // With no lookups, this is the only check before the cast. A null root fails here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutMyAuthenticateActionsBinding((LinearLayout) rootView);
  }
}
