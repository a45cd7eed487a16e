/*
 * Holds the profile header under a LinearLayout root: avatar and play-state images, edit and tag
 * frames, the user-info and intro-voice areas, and five text views. It also holds a nested binding
 * for the combined-data sub-layout. bind looks up twelve views by ID and wraps one of them in that
 * nested binding. The first absent ID stops the search and is reported in an exception. The
 * inflate overloads create the header, optionally attach it, and pass it to bind.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.my.R;

/**
 * A view binding for the layout file "layout_my_header.xml"
 */
public final class LayoutMyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final ImageView imvPlayState;

  @NonNull
  public final FrameLayout layoutEdit;

  /**
   * Not a view but the binding built over the child with ID layout_my_combine_data, so that
   * sub-layout's children are reached through this object.
   */
  @NonNull
  public final LayoutMyHeaderUserRelationshipCombineDataBinding layoutMyCombineData;

  @NonNull
  public final ConstraintLayout layoutUserInfoArea;

  @NonNull
  public final ConstraintLayout layoutUserIntroduceVoice;

  @NonNull
  public final FrameLayout layoutUserTags;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvCopyUserId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserId;

  /**
   * Takes thirteen references. Several share a type, such as the two ImageViews, two FrameLayouts,
   * two ConstraintLayouts and five TextViews, so argument order must match the field list exactly.
   */
  private LayoutMyHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvAvatar,
      @NonNull ImageView imvPlayState, @NonNull FrameLayout layoutEdit,
      @NonNull LayoutMyHeaderUserRelationshipCombineDataBinding layoutMyCombineData,
      @NonNull ConstraintLayout layoutUserInfoArea,
      @NonNull ConstraintLayout layoutUserIntroduceVoice, @NonNull FrameLayout layoutUserTags,
      @NonNull TextView tvAudioDuration, @NonNull TextView tvCopyUserId,
      @NonNull TextView tvNickname, @NonNull TextView tvUserAge, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.imvPlayState = imvPlayState;
    this.layoutEdit = layoutEdit;
    this.layoutMyCombineData = layoutMyCombineData;
    this.layoutUserInfoArea = layoutUserInfoArea;
    this.layoutUserIntroduceVoice = layoutUserIntroduceVoice;
    this.layoutUserTags = layoutUserTags;
    this.tvAudioDuration = tvAudioDuration;
    this.tvCopyUserId = tvCopyUserId;
    this.tvNickname = tvNickname;
    this.tvUserAge = tvUserAge;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so root is the header and not the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_my_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path can name whichever lookup broke out.
    int id;
    missingId: {
      id = R.id.imv_avatar;
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_play_state;
      ImageView imvPlayState = ViewBindings.findChildViewById(rootView, id);
      if (imvPlayState == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      FrameLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_my_combine_data;
      // Fetched as plain View because it is handed to the nested binding's bind rather than
      // stored.
      View layoutMyCombineData = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCombineData == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, that exception
      // surfaces ahead of the checks for layout_user_info_area and later IDs. It does not change
      // id.
      LayoutMyHeaderUserRelationshipCombineDataBinding binding_layoutMyCombineData = LayoutMyHeaderUserRelationshipCombineDataBinding.bind(layoutMyCombineData);

      // id moves on here, so a later miss reports its own ID and not the combined-data one.
      id = R.id.layout_user_info_area;
      ConstraintLayout layoutUserInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoArea == null) {
        break missingId;
      }

      id = R.id.layout_user_introduce_voice;
      ConstraintLayout layoutUserIntroduceVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserIntroduceVoice == null) {
        break missingId;
      }

      id = R.id.layout_user_tags;
      FrameLayout layoutUserTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTags == null) {
        break missingId;
      }

      id = R.id.tv_audio_duration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      id = R.id.tv_copy_user_id;
      TextView tvCopyUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUserId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw combined-data view. The cast requires a
      // LinearLayout root or throws ClassCastException.
      return new LayoutMyHeaderBinding((LinearLayout) rootView, imvAvatar, imvPlayState, layoutEdit,
          binding_layoutMyCombineData, layoutUserInfoArea, layoutUserIntroduceVoice,
          layoutUserTags, tvAudioDuration, tvCopyUserId, tvNickname, tvUserAge, tvUserId);
    }
    // For example, if tv_nickname is absent, the nine lookups before it succeed, including the
    // nested bind, and the break leaves id at tv_nickname for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
