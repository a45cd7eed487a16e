/*
 * Binds the item_user_introduction_card layout, a ConstraintLayout holding five images, two
 * containers, a RecyclerView, three text views and an included user-tags layout. inflate builds
 * the tree and passes its root to bind. bind resolves twelve children by id in a fixed order. For
 * the include it also builds a nested LayoutUserTagsBinding from the found view. The result is a
 * holder whose final fields keep every child. The first absent id stops the search and is reported
 * by name.
 */
package com.tech.android.apps.heartline.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.databinding.LayoutUserTagsBinding;
import com.tech.android.apps.heartline.feature.chat.R;

/**
 * Every field is set once by the private constructor and never reassigned.
 */
public final class ItemUserIntroductionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAuthInfo;

  @NonNull
  public final ImageView imvBaseInfo;

  @NonNull
  public final ImageView imvPictures;

  @NonNull
  public final ImageView imvPlayState;

  @NonNull
  public final ImageView imvSlogan;

  @NonNull
  public final FrameLayout layoutAuthInfo;

  @NonNull
  public final ConstraintLayout layoutUserIntroduceVoice;

  /**
   * A binding for the included user-tags layout, not a view. It is built by
   * LayoutUserTagsBinding.bind from the view found under layout_user_tags.
   */
  @NonNull
  public final LayoutUserTagsBinding layoutUserTags;

  /**
   * Only the RecyclerView view itself. Adapter and layout manager are left for callers to set.
   */
  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind.
   */
  private ItemUserIntroductionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvAuthInfo, @NonNull ImageView imvBaseInfo,
      @NonNull ImageView imvPictures, @NonNull ImageView imvPlayState,
      @NonNull ImageView imvSlogan, @NonNull FrameLayout layoutAuthInfo,
      @NonNull ConstraintLayout layoutUserIntroduceVoice,
      @NonNull LayoutUserTagsBinding layoutUserTags, @NonNull RecyclerView rvPictures,
      @NonNull TextView tvAudioDuration, @NonNull TextView tvBaseInfo,
      @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.imvAuthInfo = imvAuthInfo;
    this.imvBaseInfo = imvBaseInfo;
    this.imvPictures = imvPictures;
    this.imvPlayState = imvPlayState;
    this.imvSlogan = imvSlogan;
    this.layoutAuthInfo = layoutAuthInfo;
    this.layoutUserIntroduceVoice = layoutUserIntroduceVoice;
    this.layoutUserTags = layoutUserTags;
    this.rvPictures = rvPictures;
    this.tvAudioDuration = tvAudioDuration;
    this.tvBaseInfo = tvBaseInfo;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserIntroductionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserIntroductionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the inflater returns the card's own root for bind. The optional
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_introduction_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserIntroductionCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Each step stores id before looking up. After a break, id is the first of the twelve ids
      // whose view was not found.
      id = R.id.imv_auth_info;
      ImageView imvAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvAuthInfo == null) {
        break missingId;
      }

      id = R.id.imv_base_info;
      ImageView imvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvBaseInfo == null) {
        break missingId;
      }

      id = R.id.imv_pictures;
      ImageView imvPictures = ViewBindings.findChildViewById(rootView, id);
      if (imvPictures == null) {
        break missingId;
      }

      id = R.id.imv_play_state;
      ImageView imvPlayState = ViewBindings.findChildViewById(rootView, id);
      if (imvPlayState == null) {
        break missingId;
      }

      id = R.id.imv_slogan;
      ImageView imvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (imvSlogan == null) {
        break missingId;
      }

      id = R.id.layout_auth_info;
      // A found view is cast to the declared type on assignment. A view of another class under an
      // id throws ClassCastException rather than reaching the missing-id error.
      FrameLayout layoutAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthInfo == null) {
        break missingId;
      }

      id = R.id.layout_user_introduce_voice;
      ConstraintLayout layoutUserIntroduceVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserIntroduceVoice == null) {
        break missingId;
      }

      // Only the include's root is checked here, as a plain View. Its own children are handled by
      // the nested bind call below.
      id = R.id.layout_user_tags;
      View layoutUserTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTags == null) {
        break missingId;
      }
      // Anything LayoutUserTagsBinding.bind throws propagates straight out of this method,
      // skipping the missing-id error below. The rv_pictures and later lookups are then never run.
      LayoutUserTagsBinding binding_layoutUserTags = LayoutUserTagsBinding.bind(layoutUserTags);

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tv_audio_duration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemUserIntroductionCardBinding((ConstraintLayout) rootView, imvAuthInfo,
          imvBaseInfo, imvPictures, imvPlayState, imvSlogan, layoutAuthInfo,
          layoutUserIntroduceVoice, binding_layoutUserTags, rvPictures, tvAudioDuration,
          tvBaseInfo, tvSlogan);
    }
    // For example, if every child but tv_slogan is present, id is R.id.tv_slogan and the message
    // ends in a name of the form package:id/tv_slogan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
