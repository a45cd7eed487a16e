/*
 * Holds the root FrameLayout of the call kit page layout. No child view fields are exposed, so
 * bind only null-checks and casts the root. inflate builds the view from
 * R.layout.fragment_call_kit_page and returns bind's result.
 */
package com.tech.android.apps.heartline.feature.netcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tech.android.apps.heartline.feature.netcall.R;

/**
 * Represents Call Kit Page.<br/>
 */
public final class FragmentCallKitPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCallKitPageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallKitPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallKitPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, goes to bind; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_kit_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallKitPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast.
    return new FragmentCallKitPageBinding((FrameLayout) rootView);
  }
}
