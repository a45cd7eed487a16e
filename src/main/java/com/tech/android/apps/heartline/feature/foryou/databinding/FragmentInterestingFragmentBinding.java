/*
 * Binds the fragment_interesting_fragment layout, whose ConstraintLayout root holds a single
 * required recycler view. Both inflate overloads end in bind, which looks up that one id and
 * either returns a holder or throws.
 */
package com.tech.android.apps.heartline.feature.foryou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.foryou.R;

public final class FragmentInterestingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInterestingFragment;

  private FragmentInterestingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInterestingFragment) {
    this.rootView = rootView;
    this.rvInterestingFragment = rvInterestingFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_interesting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestingFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.rv_interesting_fragment;
      // findChildViewById searches only beneath the root's children. If the root is not a
      // ViewGroup, or if the root itself carries this id, the lookup returns null and leads to the
      // exception below.
      RecyclerView rvInterestingFragment = ViewBindings.findChildViewById(rootView, id);
      if (rvInterestingFragment == null) {
        break missingId;
      }

      return new FragmentInterestingFragmentBinding((ConstraintLayout) rootView,
          rvInterestingFragment);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
