/*
 * Binds the fragment_fans_or_following layout, a LinearLayout holding an included toolbar and a
 * ViewPager2. bind finds the toolbar's root view and wraps it in its own LayoutToolbarBinding,
 * then finds the pager. Any missing ID ends in a NullPointerException naming that ID.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tech.android.apps.heartline.core.ui.databinding.LayoutToolbarBinding;
import com.tech.android.apps.heartline.feature.my.R;

public final class FragmentFansOrFollowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, giving access to the toolbar layout's own children.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFansOrFollowingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansOrFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansOrFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so attaching depends solely on attachToParent.
    View root = inflater.inflate(R.layout.fragment_fans_or_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansOrFollowingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The found view is itself bound with LayoutToolbarBinding, so the field holds that binding,
      // not the raw view.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFansOrFollowingBinding((LinearLayout) rootView, binding_layoutToolbar,
          viewPager);
    }
    // id holds layout_toolbar or view_pager, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
