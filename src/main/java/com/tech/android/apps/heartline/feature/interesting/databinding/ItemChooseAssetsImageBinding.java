/*
 * Inflates or binds the item_choose_assets_image layout and exposes only its ConstraintLayout
 * root, since no child views are bound here. bind does no id lookups; it checks the root for null
 * and casts it.
 */
package com.tech.android.apps.heartline.feature.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tech.android.apps.heartline.feature.interesting.R;

public final class ItemChooseAssetsImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChooseAssetsImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAssetsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAssetsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_assets_image, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since the inflater itself was never told to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAssetsImageBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is what rejects a null root with
    // NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChooseAssetsImageBinding((ConstraintLayout) rootView);
  }
}
