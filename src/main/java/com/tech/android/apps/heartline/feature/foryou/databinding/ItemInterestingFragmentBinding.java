/*
 * Binds the item_interesting_fragment layout to eight required child views under a
 * ConstraintLayout root: four image views, three text views and a plain View. Either inflate
 * overload produces the tree and passes its root to bind. bind resolves the ids in a fixed order
 * and constructs the holder only once every one has been found.
 */
package com.tech.android.apps.heartline.feature.foryou.databinding;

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

import com.tech.android.apps.heartline.feature.foryou.R;

public final class ItemInterestingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final ImageView imvOne;

  @NonNull
  public final ImageView imvThree;

  @NonNull
  public final ImageView imvTwo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewUserOnlineStatus;

  private ItemInterestingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvAvatar, @NonNull ImageView imvOne, @NonNull ImageView imvThree,
      @NonNull ImageView imvTwo, @NonNull TextView tvContent, @NonNull TextView tvNickname,
      @NonNull TextView tvTime, @NonNull View viewUserOnlineStatus) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.imvOne = imvOne;
    this.imvThree = imvThree;
    this.imvTwo = imvTwo;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.viewUserOnlineStatus = viewUserOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is created unattached and its own layout_ attributes from the
    // XML are not applied. To have them applied, pass the target container to the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interesting_fragment, parent, false);
    // When true, the view is added as the last child of parent using the layout params built
    // during inflation, so parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestingFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The lookups follow the alphabetical order of the field names, so imvThree is checked before
    // imvTwo. If both are absent, the error names imv_three.
    missingId: {
      id = R.id.imv_avatar;
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_one;
      ImageView imvOne = ViewBindings.findChildViewById(rootView, id);
      if (imvOne == null) {
        break missingId;
      }

      id = R.id.imv_three;
      ImageView imvThree = ViewBindings.findChildViewById(rootView, id);
      if (imvThree == null) {
        break missingId;
      }

      id = R.id.imv_two;
      ImageView imvTwo = ViewBindings.findChildViewById(rootView, id);
      if (imvTwo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_user_online_status;
      View viewUserOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewUserOnlineStatus == null) {
        break missingId;
      }

      // Like the lookups, the arguments follow the constructor's order, with imvThree ahead of
      // imvTwo. Both are ImageView, so swapping them here would compile and silently exchange the
      // two fields.
      return new ItemInterestingFragmentBinding((ConstraintLayout) rootView, imvAvatar, imvOne,
          imvThree, imvTwo, tvContent, tvNickname, tvTime, viewUserOnlineStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
