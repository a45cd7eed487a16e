/*
 * Binds the fragment_foryou layout, whose root is a LinearLayout, to typed references for a banner
 * web view, a recycler view and a view pager. The two inflate overloads inflate the layout and
 * pass the root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * checks the three ids in a fixed order and either returns a fully populated holder or throws, so
 * no field is ever null.
 */
package com.tech.android.apps.heartline.feature.foryou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tech.android.apps.heartline.core.browser.CustomWebView;
import com.tech.android.apps.heartline.feature.foryou.R;

public final class FragmentForyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView banner;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentForyouBinding(@NonNull LinearLayout rootView, @NonNull CustomWebView banner,
      @NonNull RecyclerView rvLabel, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvLabel = rvLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForyouBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is created detached, and because no parent
    // is given, the XML layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_foryou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForyouBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.banner;
      CustomWebView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a LinearLayout,
      // even when all three children were found.
      return new FragmentForyouBinding((LinearLayout) rootView, banner, rvLabel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
