/*
 * Binds the fragment_teen_mode layout: a ConstraintLayout root with a FrameLayout content area and
 * three nested layouts, each wrapped in its own binding type. bind walks the ids in a fixed order,
 * and for each nested layout first finds its root view, then passes it to that layout's own bind
 * before moving to the next id. The finished object exposes the content frame and the three nested
 * bindings, so callers reach inner views through those nested objects rather than through fields
 * of this class.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.my.R;

public final class FragmentTeenModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Nested binding for the check-password layout; its views are reached through this field.
   */
  @NonNull
  public final LayoutTeenModeCheckPasswordBinding layoutTeenModeCheckPassword;

  @NonNull
  public final LayoutTeenModeHomeBinding layoutTeenModeHome;

  @NonNull
  public final LayoutTeenModePasswordBinding layoutTeenModePassword;

  private FragmentTeenModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutContent,
      @NonNull LayoutTeenModeCheckPasswordBinding layoutTeenModeCheckPassword,
      @NonNull LayoutTeenModeHomeBinding layoutTeenModeHome,
      @NonNull LayoutTeenModePasswordBinding layoutTeenModePassword) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutTeenModeCheckPassword = layoutTeenModeCheckPassword;
    this.layoutTeenModeHome = layoutTeenModeHome;
    this.layoutTeenModePassword = layoutTeenModePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it only when asked, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeenModeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_teen_mode_check_password;
      // Found as a plain View because only its id is known here; the typed views come from the
      // nested bind on the next step.
      View layoutTeenModeCheckPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeenModeCheckPassword == null) {
        break missingId;
      }
      // This call runs before the home and password ids are looked up, so an exception thrown
      // inside it stops bind before those ids are checked.
      LayoutTeenModeCheckPasswordBinding binding_layoutTeenModeCheckPassword = LayoutTeenModeCheckPasswordBinding.bind(layoutTeenModeCheckPassword);

      id = R.id.layout_teen_mode_home;
      View layoutTeenModeHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeenModeHome == null) {
        break missingId;
      }
      LayoutTeenModeHomeBinding binding_layoutTeenModeHome = LayoutTeenModeHomeBinding.bind(layoutTeenModeHome);

      id = R.id.layout_teen_mode_password;
      View layoutTeenModePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeenModePassword == null) {
        break missingId;
      }
      LayoutTeenModePasswordBinding binding_layoutTeenModePassword = LayoutTeenModePasswordBinding.bind(layoutTeenModePassword);

      // The root is cast to ConstraintLayout here; a layout with another root type throws
      // ClassCastException after every child lookup has passed.
      return new FragmentTeenModeBinding((ConstraintLayout) rootView, layoutContent,
          binding_layoutTeenModeCheckPassword, binding_layoutTeenModeHome,
          binding_layoutTeenModePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
