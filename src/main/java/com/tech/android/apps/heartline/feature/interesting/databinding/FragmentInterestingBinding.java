/*
 * Inflates or binds the fragment_interesting layout, whose ConstraintLayout root must contain a
 * WebView, a LinearLayout, a RecyclerView and a ViewPager2, and holds them as final fields.
 * inflate always goes through bind, which checks the four ids in a fixed order and throws on the
 * first one it cannot find. No binding is ever built with a null field.
 */
package com.tech.android.apps.heartline.feature.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tech.android.apps.heartline.feature.interesting.R;

public final class FragmentInterestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView banner;

  @NonNull
  public final LinearLayout layoutPublish;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentInterestingBinding(@NonNull ConstraintLayout rootView, @NonNull WebView banner,
      @NonNull LinearLayout layoutPublish, @NonNull RecyclerView rvLabel,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutPublish = layoutPublish;
    this.rvLabel = rvLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's own layout_
    // attributes from the XML are therefore not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_interesting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches beneath rootView, so each of these ids must sit on a descendant
      // of the root rather than on the root itself.
      WebView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout_publish;
      LinearLayout layoutPublish = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublish == null) {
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

      return new FragmentInterestingBinding((ConstraintLayout) rootView, banner, layoutPublish,
          rvLabel, viewPager);
    }
    // Only the first missing id is reported; later ids are never checked once the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
