/*
 * Binds the toolbar tab layout, whose only referenced view is a RecyclerView root, exposed both
 * through getRoot and as rvTab. bind does no child lookup: it checks the root for null and casts
 * it, so a root that is not a RecyclerView throws ClassCastException.
 */
package com.tech.android.apps.heartline.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tech.android.apps.heartline.core.ui.R;

public final class LayoutToolbarTabBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTab;

  private LayoutToolbarTabBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTabBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. This null check alone guards the casts
    // and reports the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; both fields refer to it.
    RecyclerView rvTab = (RecyclerView) rootView;

    return new LayoutToolbarTabBinding((RecyclerView) rootView, rvTab);
  }
}
