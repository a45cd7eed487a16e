/*
 * Binds the layout_navigator layout, whose root view is also exposed as layoutNavigator, so
 * getRoot and the public field return the same ConstraintLayout. The inflate overloads inflate
 * without attaching, add the root to the parent only on request, and pass it to bind.
 */
package com.tech.android.apps.heartline.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tech.android.apps.heartline.feature.home.R;

public final class LayoutNavigatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutNavigator;

  private LayoutNavigatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutNavigator) {
    this.rootView = rootView;
    this.layoutNavigator = layoutNavigator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigatorBinding bind(@NonNull View rootView) {
    // This null check on the root is the only validation; no child views are searched by id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this same object. A root that is not a ConstraintLayout throws
    // ClassCastException on this cast.
    ConstraintLayout layoutNavigator = (ConstraintLayout) rootView;

    return new LayoutNavigatorBinding((ConstraintLayout) rootView, layoutNavigator);
  }
}
