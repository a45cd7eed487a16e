/*
 * Binds the fragment_cancel_account layout's cancellation button, content LinearLayout and
 * teen-mode TextView to final fields. Both inflate overloads end in bind, which checks the three
 * IDs in order. It either builds the binding around the ConstraintLayout root or throws, naming
 * the first ID not found; no partial binding is ever returned.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.my.R;

public final class FragmentCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyForCancellation;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvTeenMode;

  private FragmentCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApplyForCancellation, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvTeenMode) {
    this.rootView = rootView;
    this.btnApplyForCancellation = btnApplyForCancellation;
    this.layoutContent = layoutContent;
    this.tvTeenMode = tvTeenMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies the root's layout parameters; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first; a null result breaks out with id naming that view.
    missingId: {
      id = R.id.btn_apply_for_cancellation;
      Button btnApplyForCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyForCancellation == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_teen_mode;
      TextView tvTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenMode == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentCancelAccountBinding((ConstraintLayout) rootView,
          btnApplyForCancellation, layoutContent, tvTeenMode);
    }
    // Example: with btn_apply_for_cancellation and layout_content present but tv_teen_mode absent,
    // the exception names tv_teen_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
