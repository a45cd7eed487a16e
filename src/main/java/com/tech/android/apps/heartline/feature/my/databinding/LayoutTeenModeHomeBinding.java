/*
 * Exposes the Button, ImageView and TextView of layout_teen_mode_home with their concrete types,
 * rooted in a LinearLayout. Callers either call inflate, which builds the tree and then binds it,
 * or call bind on an existing root. Either way, the three ids are resolved in order, and a missing
 * one raises NullPointerException naming that id.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.my.R;

public final class LayoutTeenModeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and, like every public field here, final and non-null on a
   * returned instance.
   */
  @NonNull
  public final Button btnToggleTeenMode;

  @NonNull
  public final ImageView imvTeenMode;

  @NonNull
  public final TextView tvTeenMode;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private LayoutTeenModeHomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnToggleTeenMode, @NonNull ImageView imvTeenMode,
      @NonNull TextView tvTeenMode) {
    this.rootView = rootView;
    this.btnToggleTeenMode = btnToggleTeenMode;
    this.imvTeenMode = imvTeenMode;
    this.tvTeenMode = tvTeenMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeenModeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but attach set to false, so it returns the new
   * root, which is added to parent by hand when attachToParent is true.
   */
  @NonNull
  public static LayoutTeenModeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_teen_mode_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeenModeHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups go btn_toggle_teen_mode, imv_teen_mode, tv_teen_mode. For example, when only
    // imv_teen_mode is absent, the button is found, the break fires on the image, and the text
    // view is never searched.
    missingId: {
      id = R.id.btn_toggle_teen_mode;
      Button btnToggleTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleTeenMode == null) {
        break missingId;
      }

      id = R.id.imv_teen_mode;
      ImageView imvTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (imvTeenMode == null) {
        break missingId;
      }

      id = R.id.tv_teen_mode;
      TextView tvTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenMode == null) {
        break missingId;
      }

      // Constructed only once all three references are non-null; a root that is not a LinearLayout
      // fails the cast here.
      return new LayoutTeenModeHomeBinding((LinearLayout) rootView, btnToggleTeenMode, imvTeenMode,
          tvTeenMode);
    }
    // The failed id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
