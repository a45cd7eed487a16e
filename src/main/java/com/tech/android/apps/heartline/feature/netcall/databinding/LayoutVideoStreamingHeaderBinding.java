/*
 * Binds the video-call header views so callers can reach the follow button, avatar, connection
 * time and nickname directly. The layout is inflated straight into a caller-supplied parent. That
 * parent then serves as the binding's root, and bind searches under it for each required view in
 * turn.
 */
package com.tech.android.apps.heartline.feature.netcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.netcall.R;

public final class LayoutVideoStreamingHeaderBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, and not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnFollowAction;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final ConstraintLayout layoutVideoCallHeader;

  @NonNull
  public final TextView tvConnectionTime;

  @NonNull
  public final TextView tvUserNickName;

  private LayoutVideoStreamingHeaderBinding(@NonNull View rootView,
      @NonNull Button btnFollowAction, @NonNull ImageView imvAvatar,
      @NonNull ConstraintLayout layoutVideoCallHeader, @NonNull TextView tvConnectionTime,
      @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.btnFollowAction = btnFollowAction;
    this.imvAvatar = imvAvatar;
    this.layoutVideoCallHeader = layoutVideoCallHeader;
    this.tvConnectionTime = tvConnectionTime;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoStreamingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so the null is rejected here before the
    // inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this form of inflate attaches the inflated views to parent, so they
    // become children of the caller's container.
    inflater.inflate(R.layout.layout_video_streaming_header, parent);
    // Binding on parent works because the header views now sit under it, but any existing child of
    // parent with a matching id could also be found.
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoStreamingHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups stop at the first missing view, so later ids are never checked once one fails.
    missingId: {
      id = R.id.btn_follow_action;
      Button btnFollowAction = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowAction == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.layout_video_call_header;
      ConstraintLayout layoutVideoCallHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoCallHeader == null) {
        break missingId;
      }

      id = R.id.tv_connection_time;
      TextView tvConnectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      return new LayoutVideoStreamingHeaderBinding(rootView, btnFollowAction, imvAvatar,
          layoutVideoCallHeader, tvConnectionTime, tvUserNickName);
    }
    // id holds the first failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
