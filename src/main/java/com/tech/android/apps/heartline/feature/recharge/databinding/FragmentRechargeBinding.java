/*
 * Binds the recharge fragment layout: a ConstraintLayout root with one FragmentContainerView. bind
 * finds the container by id and keeps it in a final field alongside the root.
 */
package com.tech.android.apps.heartline.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.recharge.R;

public final class FragmentRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding tracks. bind throws if the layout lacks it.
   */
  @NonNull
  public final FragmentContainerView childFragmentContainer;

  private FragmentRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView childFragmentContainer) {
    this.rootView = rootView;
    this.childFragmentContainer = childFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching. The addView below
    // attaches only when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.child_fragment_container;
      FragmentContainerView childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      // With a single required view, reaching this line means the lookup succeeded. The cast needs
      // the root to be a ConstraintLayout.
      return new FragmentRechargeBinding((ConstraintLayout) rootView, childFragmentContainer);
    }
    // Reached only when child_fragment_container is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
