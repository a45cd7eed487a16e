/*
 * Gives typed access to the home fragment layout: its ConstraintLayout root, a navigator
 * LinearLayout and a ViewPager2. Both inflate overloads funnel into bind. bind resolves each child
 * by ID and throws a NullPointerException naming the first one it cannot find. The view pager's ID
 * is taken from the foryou feature's R class instead of this module's.
 */
package com.tech.android.apps.heartline.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tech.android.apps.heartline.feature.home.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutNavigator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutNavigator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutNavigator = layoutNavigator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root comes back directly to be bound. addView attaches it
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutContent is not looked up: it is the root itself cast to ConstraintLayout, so
      // layoutContent and getRoot() return the same object. A root of another type fails here with
      // ClassCastException before any lookup runs.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      // The navigator is checked before the pager, so if both are absent the error names
      // layout_navigator.
      id = R.id.layout_navigator;
      LinearLayout layoutNavigator = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigator == null) {
        break missingId;
      }

      id = com.tech.android.apps.heartline.feature.foryou.R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, layoutContent, layoutNavigator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
