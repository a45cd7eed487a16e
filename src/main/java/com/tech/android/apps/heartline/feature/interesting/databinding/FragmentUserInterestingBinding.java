/*
 * Inflates or binds the fragment_user_interesting layout, whose LinearLayout root must contain a
 * PagingStateLayout from the core UI module. That view is kept as the binding's only child field.
 * inflate defers to bind, which finds paging_state or throws an exception naming its resource id.
 */
package com.tech.android.apps.heartline.feature.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.view.PagingStateLayout;
import com.tech.android.apps.heartline.feature.interesting.R;

public final class FragmentUserInterestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagingStateLayout pagingState;

  private FragmentUserInterestingBinding(@NonNull LinearLayout rootView,
      @NonNull PagingStateLayout pagingState) {
    this.rootView = rootView;
    this.pagingState = pagingState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInterestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInterestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_interesting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInterestingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labeled block can name it. With a single
    // lookup, it can only be paging_state.
    int id;
    missingId: {
      id = R.id.paging_state;
      PagingStateLayout pagingState = ViewBindings.findChildViewById(rootView, id);
      if (pagingState == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after the child
      // was already found.
      return new FragmentUserInterestingBinding((LinearLayout) rootView, pagingState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
