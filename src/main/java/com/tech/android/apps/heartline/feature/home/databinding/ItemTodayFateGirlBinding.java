/*
 * Binds the views of the item_today_fate_girl layout: a selection check box, an avatar image and a
 * username text under a ConstraintLayout root. Both inflate overloads inflate the layout without
 * attaching it, add the root to the parent only when asked, and then hand the root to bind. bind
 * looks up each child by id and fails at once if any of them is absent.
 */
package com.tech.android.apps.heartline.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.home.R;

public final class ItemTodayFateGirlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final TextView tvUsername;

  private ItemTodayFateGirlBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelected, @NonNull ImageView imvAvatar, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.imvAvatar = imvAvatar;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayFateGirlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayFateGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The single attach, when attachToParent is true,
    // happens through addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_today_fate_girl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayFateGirlBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // Lookups run in field order, so if both imv_avatar and tv_username are absent, the check box
    // is found and the error names imv_avatar, the first one missing.
    missingId: {
      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemTodayFateGirlBinding((ConstraintLayout) rootView, cbSelected, imvAvatar,
          tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
