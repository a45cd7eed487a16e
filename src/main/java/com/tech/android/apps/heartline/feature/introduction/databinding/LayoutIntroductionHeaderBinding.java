/*
 * Binds the introduction header layout, a ConstraintLayout root with eight required children: a
 * follow button, avatar and play-state images, age-tag and tag frames, a nested voice layout and
 * two text views. Each inflate overload produces a detached root, optionally adds it to a parent,
 * then hands it to bind. bind resolves the children one by one in a fixed order and calls the
 * private constructor only after every lookup succeeds, so a returned binding never holds a null
 * field. The root must be a ConstraintLayout, or the final cast fails.
 */
package com.tech.android.apps.heartline.feature.introduction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.introduction.R;

public final class LayoutIntroductionHeaderBinding implements ViewBinding {
  /**
   * Same object getRoot returns; the eight child fields below are views inside it, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateFollowStatus;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final ImageView imvPlayState;

  @NonNull
  public final FrameLayout layoutUserAgeTag;

  /**
   * A nested ConstraintLayout child, distinct from rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout layoutUserIntroduceVoice;

  @NonNull
  public final FrameLayout layoutUserTags;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvNickname;

  private LayoutIntroductionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdateFollowStatus, @NonNull ImageView imvAvatar,
      @NonNull ImageView imvPlayState, @NonNull FrameLayout layoutUserAgeTag,
      @NonNull ConstraintLayout layoutUserIntroduceVoice, @NonNull FrameLayout layoutUserTags,
      @NonNull TextView tvAudioDuration, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnUpdateFollowStatus = btnUpdateFollowStatus;
    this.imvAvatar = imvAvatar;
    this.imvPlayState = imvPlayState;
    this.layoutUserAgeTag = layoutUserAgeTag;
    this.layoutUserIntroduceVoice = layoutUserIntroduceVoice;
    this.layoutUserTags = layoutUserTags;
    this.tvAudioDuration = tvAudioDuration;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroductionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, since a null parent leaves nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroductionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the header root that bind expects;
    // attachment is done by hand below. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_introduction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroductionHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message below.
    int id;
    // Lookups run in field order, so when several children are absent only the first, starting
    // from btn_update_follow_status, is reported.
    missingId: {
      id = R.id.btn_update_follow_status;
      Button btnUpdateFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateFollowStatus == null) {
        break missingId;
      }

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

      id = R.id.layout_user_age_tag;
      FrameLayout layoutUserAgeTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAgeTag == null) {
        break missingId;
      }

      id = R.id.layout_user_introduce_voice;
      // findChildViewById is generic, so a child with this id but another view type fails with
      // ClassCastException at this assignment rather than reaching the null check.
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

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutIntroductionHeaderBinding((ConstraintLayout) rootView, btnUpdateFollowStatus,
          imvAvatar, imvPlayState, layoutUserAgeTag, layoutUserIntroduceVoice, layoutUserTags,
          tvAudioDuration, tvNickname);
    }
    // id still holds the last value assigned before the break, which is the missing child; e.g. a
    // missing tv_nickname yields a message ending in id/tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
