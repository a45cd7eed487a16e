/*
 * Binds the single slogan text view of the video-call layout. inflate attaches the layout to the
 * given parent and binds through it, and bind throws if the view is missing.
 */
package com.tech.android.apps.heartline.feature.netcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.netcall.R;

public final class LayoutVideoStreamingUserSloganBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvUserSlogan;

  private LayoutVideoStreamingUserSloganBinding(@NonNull View rootView,
      @NonNull TextView tvUserSlogan) {
    this.rootView = rootView;
    this.tvUserSlogan = tvUserSlogan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoStreamingUserSloganBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null is rejected explicitly because parent becomes both the attach target and the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, and bind then searches under parent for the slogan view.
    inflater.inflate(R.layout.layout_video_streaming_user_slogan, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoStreamingUserSloganBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, reaching the throw below can only mean tv_user_slogan was not found.
    missingId: {
      id = R.id.tv_user_slogan;
      TextView tvUserSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSlogan == null) {
        break missingId;
      }

      return new LayoutVideoStreamingUserSloganBinding(rootView, tvUserSlogan);
    }
    // The message uses the resource name of R.id.tv_user_slogan, since that is the only id
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
