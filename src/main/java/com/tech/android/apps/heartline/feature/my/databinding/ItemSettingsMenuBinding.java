/*
 * Holds the arrow image and the title and description texts of one settings-menu row, each found
 * once by ID. inflate creates the row under an optional parent and hands it to bind. bind looks up
 * the three children in a fixed order and fails with the first absent ID.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.my.R;

/**
 * A view binding for the layout file "item_settings_menu.xml"
 */
public final class ItemSettingsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvGoto;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance comes only from bind, which has already checked that each view is
   * non-null.
   */
  private ItemSettingsMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvGoto,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvGoto = imvGoto;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so inflate returns the row root itself and not the
    // parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.item_settings_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsMenuBinding bind(@NonNull View rootView) {
    // Tracks the ID under test, so the throw below can name whichever of the three lookups came
    // back null.
    int id;
    missingId: {
      id = R.id.imv_goto;
      ImageView imvGoto = ViewBindings.findChildViewById(rootView, id);
      if (imvGoto == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemSettingsMenuBinding((ConstraintLayout) rootView, imvGoto, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
