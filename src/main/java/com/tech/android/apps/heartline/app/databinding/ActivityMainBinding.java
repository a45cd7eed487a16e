/*
 * Looks up the four required views of activity_main under a FrameLayout root and keeps them as
 * final fields. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * view by id and throws NullPointerException naming the first absent id, so a binding object
 * exists only when every view is present.
 */
package com.tech.android.apps.heartline.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.app.R;

/**
 * Binds activity_main: the screens' fragment container under the splash (icon and slogan).
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imvAppIcon;

  @NonNull
  public final LinearLayout layoutSplash;

  @NonNull
  public final TextView tvAppSlogan;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView imvAppIcon,
      @NonNull LinearLayout layoutSplash, @NonNull TextView tvAppSlogan) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imvAppIcon = imvAppIcon;
    this.layoutSplash = layoutSplash;
    this.tvAppSlogan = tvAppSlogan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and then added by hand, so the returned root is the
    // inflated FrameLayout and not the parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view.
    int id;
    // Lookups run in the order fragment_container, imv_app_icon, layout_splash, tv_app_slogan. The
    // first null result stops the search and leaves the remaining views unchecked.
    missingId: {
      // fragment_container is a core.ui id (MainActivity replaces fragments into it).
      id = com.tech.android.apps.heartline.core.ui.R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imv_app_icon;
      ImageView imvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_splash;
      LinearLayout layoutSplash = ViewBindings.findChildViewById(rootView, id);
      if (layoutSplash == null) {
        break missingId;
      }

      id = R.id.tv_app_slogan;
      TextView tvAppSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSlogan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, fragmentContainer, imvAppIcon,
          layoutSplash, tvAppSlogan);
    }
    // For example, with layout_splash absent, id is R.id.layout_splash, and getResourceName gives
    // its full package:id/layout_splash name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
