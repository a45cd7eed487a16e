/*
 * Binds the recent-interesting layout, a ConstraintLayout root holding a RecyclerView list and a
 * title text view. Each inflate overload inflates a detached root, adds it to the parent only on
 * request, then calls bind, which checks the list before the title and builds the binding only
 * when both exist. This class sets no adapter or layout manager on the list.
 */
package com.tech.android.apps.heartline.feature.introduction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.introduction.R;

public final class LayoutRecentInterestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as found in the layout; configuring its adapter and layout manager happens outside
   * this class.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvRecentInteresting;

  private LayoutRecentInterestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvRecentInteresting) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvRecentInteresting = tvRecentInteresting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentInterestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentInterestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root, not the parent, reaches bind; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_recent_interesting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentInterestingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // Checked first, so if both children are missing the error names rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_recent_interesting;
      TextView tvRecentInteresting = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentInteresting == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayoutRecentInterestingBinding((ConstraintLayout) rootView, rvList,
          tvRecentInteresting);
    }
    // getResourceName turns the stored id into a package:id/entry name, e.g. a missing title gives
    // a message ending in id/tv_recent_interesting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
