/*
 * Binds the fragment_my_voice layout: a LinearLayout root holding an add-voice area made of an
 * image, two layouts and a tip text, plus a PagingStateLayout. Both inflate overloads inflate the
 * layout without attaching, optionally add it to the parent, and hand the root to bind, which
 * finds each child by id and stops at the first one absent. The binding keeps the five children
 * and the root as final fields, so one lookup serves the view's whole life.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.view.PagingStateLayout;
import com.tech.android.apps.heartline.feature.my.R;

public final class FragmentMyVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvAddVoice;

  @NonNull
  public final RelativeLayout layoutAddV;

  @NonNull
  public final LinearLayout layoutAddVoice;

  @NonNull
  public final PagingStateLayout pagingState;

  @NonNull
  public final TextView tvAddVoiceTip;

  private FragmentMyVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvAddVoice,
      @NonNull RelativeLayout layoutAddV, @NonNull LinearLayout layoutAddVoice,
      @NonNull PagingStateLayout pagingState, @NonNull TextView tvAddVoiceTip) {
    this.rootView = rootView;
    this.imvAddVoice = imvAddVoice;
    this.layoutAddV = layoutAddV;
    this.layoutAddVoice = layoutAddVoice;
    this.pagingState = pagingState;
    this.tvAddVoiceTip = tvAddVoiceTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps a single attach path; with attachToParent
    // true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVoiceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the view not found; a
      // layout lacking paging_state passes the first three lookups and reports that id.
      id = R.id.imv_add_voice;
      ImageView imvAddVoice = ViewBindings.findChildViewById(rootView, id);
      if (imvAddVoice == null) {
        break missingId;
      }

      id = R.id.layout_add_v;
      RelativeLayout layoutAddV = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddV == null) {
        break missingId;
      }

      id = R.id.layout_add_voice;
      LinearLayout layoutAddVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddVoice == null) {
        break missingId;
      }

      id = R.id.paging_state;
      PagingStateLayout pagingState = ViewBindings.findChildViewById(rootView, id);
      if (pagingState == null) {
        break missingId;
      }

      id = R.id.tv_add_voice_tip;
      TextView tvAddVoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVoiceTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new FragmentMyVoiceBinding((LinearLayout) rootView, imvAddVoice, layoutAddV,
          layoutAddVoice, pagingState, tvAddVoiceTip);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
