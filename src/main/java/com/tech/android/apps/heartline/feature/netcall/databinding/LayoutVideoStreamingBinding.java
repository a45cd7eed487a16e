/*
 * Binds the video-call screen layout to typed view references so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and hands it to bind, which looks up each
 * required child by id in a fixed order. bind returns a binding only when every child is found,
 * and otherwise throws naming the first missing id. The root must be a ConstraintLayout, and it is
 * exposed both through getRoot and through the layoutVideoStreaming field.
 */
package com.tech.android.apps.heartline.feature.netcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.view.SwipeableOverlayView;
import com.tech.android.apps.heartline.feature.netcall.R;
import com.tech.android.apps.heartline.feature.netcall.ui.HlCoverVideoView;
import com.tech.android.apps.heartline.feature.netcall.ui.NetCallExtendPanel;
import com.tech.android.apps.heartline.feature.netcall.ui.NetCallInputPanel;

public final class LayoutVideoStreamingBinding implements ViewBinding {
  /**
   * Holds the inflated root, which is the same object stored in layoutVideoStreaming.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRecharge;

  @NonNull
  public final ImageButton imbGiftAction;

  @NonNull
  public final ImageButton imbSwitchCameraAction;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final NetCallExtendPanel layoutExtendPanel;

  @NonNull
  public final RelativeLayout layoutHangUpCallAction;

  @NonNull
  public final NetCallInputPanel layoutInputPanel;

  /**
   * Holds the root view itself rather than a child of it, so any change made through this field
   * also affects getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutVideoStreaming;

  @NonNull
  public final HlCoverVideoView renderLocalUser;

  @NonNull
  public final HlCoverVideoView renderRemoteUser;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeableOverlayView swipeableOverlay;

  private LayoutVideoStreamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRecharge, @NonNull ImageButton imbGiftAction,
      @NonNull ImageButton imbSwitchCameraAction, @NonNull ConstraintLayout layoutAction,
      @NonNull NetCallExtendPanel layoutExtendPanel,
      @NonNull RelativeLayout layoutHangUpCallAction, @NonNull NetCallInputPanel layoutInputPanel,
      @NonNull ConstraintLayout layoutVideoStreaming, @NonNull HlCoverVideoView renderLocalUser,
      @NonNull HlCoverVideoView renderRemoteUser, @NonNull RecyclerView rvList,
      @NonNull SwipeableOverlayView swipeableOverlay) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.imbGiftAction = imbGiftAction;
    this.imbSwitchCameraAction = imbSwitchCameraAction;
    this.layoutAction = layoutAction;
    this.layoutExtendPanel = layoutExtendPanel;
    this.layoutHangUpCallAction = layoutHangUpCallAction;
    this.layoutInputPanel = layoutInputPanel;
    this.layoutVideoStreaming = layoutVideoStreaming;
    this.renderLocalUser = renderLocalUser;
    this.renderRemoteUser = renderRemoteUser;
    this.rvList = rvList;
    this.swipeableOverlay = swipeableOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without attaching, so attaching can be
    // decided separately below.
    View root = inflater.inflate(R.layout.layout_video_streaming, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoStreamingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Views are checked in the order below, so when several are absent the error names only the
    // first one in this sequence.
    missingId: {
      id = R.id.btn_recharge;
      ImageView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.imb_gift_action;
      ImageButton imbGiftAction = ViewBindings.findChildViewById(rootView, id);
      if (imbGiftAction == null) {
        break missingId;
      }

      id = R.id.imb_switch_camera_action;
      ImageButton imbSwitchCameraAction = ViewBindings.findChildViewById(rootView, id);
      if (imbSwitchCameraAction == null) {
        break missingId;
      }

      id = R.id.layout_action;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_extend_panel;
      NetCallExtendPanel layoutExtendPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtendPanel == null) {
        break missingId;
      }

      id = R.id.layout_hang_up_call_action;
      RelativeLayout layoutHangUpCallAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutHangUpCallAction == null) {
        break missingId;
      }

      id = R.id.layout_input_panel;
      NetCallInputPanel layoutInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPanel == null) {
        break missingId;
      }

      // The cast runs before the render views are checked, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than a missing-view error.
      ConstraintLayout layoutVideoStreaming = (ConstraintLayout) rootView;

      id = R.id.render_local_user;
      HlCoverVideoView renderLocalUser = ViewBindings.findChildViewById(rootView, id);
      if (renderLocalUser == null) {
        break missingId;
      }

      id = R.id.render_remote_user;
      HlCoverVideoView renderRemoteUser = ViewBindings.findChildViewById(rootView, id);
      if (renderRemoteUser == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeableOverlay;
      SwipeableOverlayView swipeableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeableOverlay == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutVideoStreaming, so both
      // fields refer to one view.
      return new LayoutVideoStreamingBinding((ConstraintLayout) rootView, btnRecharge,
          imbGiftAction, imbSwitchCameraAction, layoutAction, layoutExtendPanel,
          layoutHangUpCallAction, layoutInputPanel, layoutVideoStreaming, renderLocalUser,
          renderRemoteUser, rvList, swipeableOverlay);
    }
    // For example, if btn_recharge is found but imb_gift_action is not, id still holds
    // R.id.imb_gift_action, and the message shows its full resource name in the form
    // package:id/imb_gift_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
