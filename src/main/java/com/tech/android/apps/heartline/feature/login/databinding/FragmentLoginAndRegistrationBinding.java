/*
 * Wraps the inflated fragment_login_and_registration layout, whose root is a LinearLayout, and
 * holds a typed reference to its child fragment container. Callers either call inflate, which
 * builds the view tree and hands it to bind, or call bind directly on a tree they already have.
 * bind looks up the container by ID and throws a NullPointerException naming that ID if it is
 * absent, so no binding is ever built without it.
 */
package com.tech.android.apps.heartline.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.login.R;

public final class FragmentLoginAndRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the life of the binding, because bind throws before reaching the constructor when
   * the lookup fails.
   */
  @NonNull
  public final FragmentContainerView childFragmentContainer;

  private FragmentLoginAndRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView childFragmentContainer) {
    this.rootView = rootView;
    this.childFragmentContainer = childFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginAndRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAndRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's XML layout params be built for that parent, while false keeps
    // inflate returning the layout root itself rather than parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_login_and_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAndRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_fragment_container;
      FragmentContainerView childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      return new FragmentLoginAndRegistrationBinding((LinearLayout) rootView, childFragmentContainer
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
