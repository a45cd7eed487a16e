/*
 * Binds a user-info row read from item_user_info. Its children carry the same IDs as the
 * settings-menu row: imv_goto, tv_desc and tv_title. inflate builds the row and passes it to bind,
 * which resolves the three views in order and stores them for direct access. If one is missing,
 * bind throws and names that ID instead of returning a partial holder.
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
 * A view binding for the layout file "item_user_info.xml"
 */
public final class ItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvGoto;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes already-checked views. Both TextView arguments share a type, so swapping tvDesc and
   * tvTitle would compile but cross-wire the fields.
   */
  private ItemUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvGoto,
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
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the row root. When requested, attaching happens with
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the failing ID.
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

      return new ItemUserInfoBinding((ConstraintLayout) rootView, imvGoto, tvDesc, tvTitle);
    }
    // For example, if tv_desc is absent, imv_goto is found first, then the break leaves id at
    // tv_desc. getResourceName turns that into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
