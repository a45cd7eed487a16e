/*
 * Binds the slogan layout, a LinearLayout root holding one slogan text view. inflate creates the
 * root detached, optionally adds it to a parent, and passes it to bind, which checks the single
 * child before building the binding; a missing child throws a NullPointerException naming its id.
 */
package com.tech.android.apps.heartline.feature.introduction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.introduction.R;

public final class LayoutIntroductionSloganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserSlogan;

  private LayoutIntroductionSloganBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserSlogan) {
    this.rootView = rootView;
    this.tvUserSlogan = tvUserSlogan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroductionSloganBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach yield a standalone root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroductionSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root view is returned here even when attachToParent is true, because attachment happens
    // by hand below; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_introduction_slogan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroductionSloganBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // With one lookup, a failure here always reports tv_user_slogan.
      id = R.id.tv_user_slogan;
      TextView tvUserSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSlogan == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, unlike the ConstraintLayout roots of the other
      // introduction bindings.
      return new LayoutIntroductionSloganBinding((LinearLayout) rootView, tvUserSlogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
