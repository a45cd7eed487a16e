/*
 * Wraps one inflated voice-item row and exposes its delete label, display-at-home checkbox, icon,
 * and duration and tag texts as final fields, so callers skip repeated lookups. Both inflate
 * overloads end in bind, which finds each child by ID in a fixed order and either builds the
 * holder or throws. The holder keeps only the view references found at bind time.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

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

import com.tech.android.apps.heartline.feature.my.R;

/**
 * A view binding for the layout file "item_my_voice.xml"
 */
public final class ItemMyVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes this a ConstraintLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVoiceDelete;

  @NonNull
  public final CheckBox cbVoiceDisplayAtHome;

  @NonNull
  public final ImageView imvVoiceIcon;

  @NonNull
  public final TextView tvVoiceDuration;

  @NonNull
  public final TextView tvVoiceTag;

  private ItemMyVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnVoiceDelete,
      @NonNull CheckBox cbVoiceDisplayAtHome, @NonNull ImageView imvVoiceIcon,
      @NonNull TextView tvVoiceDuration, @NonNull TextView tvVoiceTag) {
    this.rootView = rootView;
    this.btnVoiceDelete = btnVoiceDelete;
    this.cbVoiceDisplayAtHome = cbVoiceDisplayAtHome;
    this.imvVoiceIcon = imvVoiceIcon;
    this.tvVoiceDuration = tvVoiceDuration;
    this.tvVoiceTag = tvVoiceTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens separately below. A true
    // attachToParent therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_my_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVoiceBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break it still names the child that was absent.
    int id;
    missingId: {
      id = R.id.btn_voice_delete;
      TextView btnVoiceDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceDelete == null) {
        break missingId;
      }

      id = R.id.cb_voice_display_at_home;
      CheckBox cbVoiceDisplayAtHome = ViewBindings.findChildViewById(rootView, id);
      if (cbVoiceDisplayAtHome == null) {
        break missingId;
      }

      id = R.id.imv_voice_icon;
      ImageView imvVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvVoiceIcon == null) {
        break missingId;
      }

      id = R.id.tv_voice_duration;
      TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      id = R.id.tv_voice_tag;
      TextView tvVoiceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTag == null) {
        break missingId;
      }

      return new ItemMyVoiceBinding((ConstraintLayout) rootView, btnVoiceDelete,
          cbVoiceDisplayAtHome, imvVoiceIcon, tvVoiceDuration, tvVoiceTag);
    }
    // This is reached only through a break. For example, if tv_voice_duration is absent, the first
    // three lookups succeed and id stays at that ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
