/*
 * Binds the introduction info layout, whose ConstraintLayout root holds a frame for info tags, a
 * TagGroup from the app's widget package and two text views. The inflate overloads create a
 * detached root, attach it by hand when asked, then pass it to bind, which resolves all four
 * children before the private constructor runs. A missing child ends in a NullPointerException
 * naming its resource id.
 */
package com.tech.android.apps.heartline.feature.introduction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.introduction.R;
import com.tech.android.apps.heartline.widget.TagGroup;

public final class LayoutIntroductionInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four public fields are descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutInfoTags;

  /**
   * Typed as the app's own TagGroup, so the layout entry with tag_group must be that class or a
   * subclass.
   */
  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvIntroductionInfo;

  @NonNull
  public final TextView tvUserApplicationId;

  private LayoutIntroductionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutInfoTags, @NonNull TagGroup tagGroup,
      @NonNull TextView tvIntroductionInfo, @NonNull TextView tvUserApplicationId) {
    this.rootView = rootView;
    this.layoutInfoTags = layoutInfoTags;
    this.tagGroup = tagGroup;
    this.tvIntroductionInfo = tvIntroductionInfo;
    this.tvUserApplicationId = tvUserApplicationId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroductionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroductionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the info layout root itself; passing parent only
    // provides its layout parameters.
    View root = inflater.inflate(R.layout.layout_introduction_info, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroductionInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message below.
    int id;
    // Children are checked in field order: layout_info_tags, tag_group, tv_introduction_info,
    // tv_user_application_id.
    missingId: {
      id = R.id.layout_info_tags;
      FrameLayout layoutInfoTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoTags == null) {
        break missingId;
      }

      id = R.id.tag_group;
      // The generic lookup casts to TagGroup, so a view with this id of another type throws
      // ClassCastException here instead of yielding null.
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tv_introduction_info;
      TextView tvIntroductionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_application_id;
      TextView tvUserApplicationId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserApplicationId == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new LayoutIntroductionInfoBinding((ConstraintLayout) rootView, layoutInfoTags, tagGroup,
          tvIntroductionInfo, tvUserApplicationId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
