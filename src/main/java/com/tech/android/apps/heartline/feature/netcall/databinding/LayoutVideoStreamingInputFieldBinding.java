/*
 * Binds the input-field layout of the video-call screen, covering the emoji action area, the field
 * container and the tip text. inflate attaches the layout to the given parent and binds through
 * that parent. bind throws if any of the three views cannot be found under the root.
 */
package com.tech.android.apps.heartline.feature.netcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.netcall.R;

public final class LayoutVideoStreamingInputFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout layoutEmojiAction;

  @NonNull
  public final LinearLayout layoutInputField;

  @NonNull
  public final TextView tvInputTip;

  private LayoutVideoStreamingInputFieldBinding(@NonNull View rootView,
      @NonNull RelativeLayout layoutEmojiAction, @NonNull LinearLayout layoutInputField,
      @NonNull TextView tvInputTip) {
    this.rootView = rootView;
    this.layoutEmojiAction = layoutEmojiAction;
    this.layoutInputField = layoutInputField;
    this.tvInputTip = tvInputTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoStreamingInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it and then used as the binding's
    // root, so a null is rejected explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches to parent, so the new views join the caller's container
    // immediately.
    inflater.inflate(R.layout.layout_video_streaming_input_field, parent);
    // The returned binding's getRoot() is the caller's parent, not a view inflated from this
    // layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoStreamingInputFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup updates id before searching, so after a break id names the view that was
    // missing.
    missingId: {
      id = R.id.layout_emoji_action;
      RelativeLayout layoutEmojiAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmojiAction == null) {
        break missingId;
      }

      id = R.id.layout_input_field;
      LinearLayout layoutInputField = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputField == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      return new LayoutVideoStreamingInputFieldBinding(rootView, layoutEmojiAction, layoutInputField,
          tvInputTip);
    }
    // For example, if only tv_input_tip is absent, the first two lookups succeed and the message
    // names tv_input_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
