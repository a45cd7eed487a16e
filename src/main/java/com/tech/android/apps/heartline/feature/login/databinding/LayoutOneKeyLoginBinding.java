/*
 * Binds the layout_one_key_login layout, rooted in a LinearLayout, to its single RecyclerView.
 * Both inflate overloads create the tree and end in bind; the one-argument form passes no parent
 * and no attach. bind finds the RecyclerView by ID and throws a NullPointerException naming that
 * ID if it is absent.
 */
package com.tech.android.apps.heartline.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.login.R;

public final class LayoutOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAvatarBanner;

  private LayoutOneKeyLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAvatarBanner) {
    this.rootView = rootView;
    this.rvAvatarBanner = rvAvatarBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not built for any container, and because
    // attachToParent is false the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneKeyLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_avatar_banner;
      RecyclerView rvAvatarBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarBanner == null) {
        break missingId;
      }

      return new LayoutOneKeyLoginBinding((LinearLayout) rootView, rvAvatarBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
