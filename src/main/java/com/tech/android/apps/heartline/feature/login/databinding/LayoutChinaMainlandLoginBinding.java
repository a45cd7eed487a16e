/*
 * Wraps the layout_china_mainland_login layout, whose root is a LinearLayout, holding only that
 * root and no child views. inflate builds the tree, attaches it by hand when asked, and hands it
 * to bind, which simply wraps it.
 */
package com.tech.android.apps.heartline.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tech.android.apps.heartline.feature.login.R;

public final class LayoutChinaMainlandLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutChinaMainlandLoginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChinaMainlandLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChinaMainlandLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_china_mainland_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChinaMainlandLoginBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, the only check is on the root itself; a root that is not a
    // LinearLayout makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutChinaMainlandLoginBinding((LinearLayout) rootView);
  }
}
