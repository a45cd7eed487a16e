/*
 * Binds the calling screen layout, a ConstraintLayout with an avatar image, a nickname text,
 * answer and hang-up images with their labels and containers, and texts for a call action tip, a
 * consume tip and the connection time. inflate builds the tree from R.layout.layout_calling. bind
 * then resolves twelve descendants by ID and stores them with the root in final fields. No field
 * is null in a returned holder, because bind throws instead.
 */
package com.tech.android.apps.heartline.feature.netcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.netcall.R;

/**
 * Represents Calling Layout.<br/>
 */
public final class LayoutCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAnswerCallAction;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final ImageView imvHangUpCallAction;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final ConstraintLayout layoutAnswerCallAction;

  /**
   * This is not a child view: it holds the same object as rootView, so getRoot() and layoutCalling
   * are interchangeable.
   */
  @NonNull
  public final ConstraintLayout layoutCalling;

  @NonNull
  public final ConstraintLayout layoutHangUpCallAction;

  @NonNull
  public final TextView tvAnswerCall;

  @NonNull
  public final TextView tvCallActionTip;

  @NonNull
  public final TextView tvCallConsumeTip;

  @NonNull
  public final TextView tvConnectionTime;

  @NonNull
  public final TextView tvHangUpCall;

  @NonNull
  public final TextView tvUserNickName;

  /**
   * The constructor takes every view already resolved by bind; it is private, so a holder exists
   * only after all lookups succeed.
   */
  private LayoutCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvAnswerCallAction, @NonNull ImageView imvAvatar,
      @NonNull ImageView imvHangUpCallAction, @NonNull ConstraintLayout layoutAction,
      @NonNull ConstraintLayout layoutAnswerCallAction, @NonNull ConstraintLayout layoutCalling,
      @NonNull ConstraintLayout layoutHangUpCallAction, @NonNull TextView tvAnswerCall,
      @NonNull TextView tvCallActionTip, @NonNull TextView tvCallConsumeTip,
      @NonNull TextView tvConnectionTime, @NonNull TextView tvHangUpCall,
      @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.imvAnswerCallAction = imvAnswerCallAction;
    this.imvAvatar = imvAvatar;
    this.imvHangUpCallAction = imvHangUpCallAction;
    this.layoutAction = layoutAction;
    this.layoutAnswerCallAction = layoutAnswerCallAction;
    this.layoutCalling = layoutCalling;
    this.layoutHangUpCallAction = layoutHangUpCallAction;
    this.tvAnswerCall = tvAnswerCall;
    this.tvCallActionTip = tvCallActionTip;
    this.tvCallConsumeTip = tvCallConsumeTip;
    this.tvConnectionTime = tvConnectionTime;
    this.tvHangUpCall = tvHangUpCall;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the returned view even when a
    // parent is given, because bind casts that root to ConstraintLayout and searches beneath it.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order, and each first writes its ID to id. The first null breaks
    // out with id still naming that view, and the views after it are never searched.
    missingId: {
      id = R.id.imv_answer_call_action;
      ImageView imvAnswerCallAction = ViewBindings.findChildViewById(rootView, id);
      if (imvAnswerCallAction == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_hang_up_call_action;
      ImageView imvHangUpCallAction = ViewBindings.findChildViewById(rootView, id);
      if (imvHangUpCallAction == null) {
        break missingId;
      }

      id = R.id.layout_action;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_answer_call_action;
      ConstraintLayout layoutAnswerCallAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerCallAction == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root cannot be found by its own
      // ID. It is taken directly, and this step cannot miss; a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout layoutCalling = (ConstraintLayout) rootView;

      id = R.id.layout_hang_up_call_action;
      ConstraintLayout layoutHangUpCallAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutHangUpCallAction == null) {
        break missingId;
      }

      id = R.id.tv_answer_call;
      TextView tvAnswerCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCall == null) {
        break missingId;
      }

      id = R.id.tv_call_action_tip;
      TextView tvCallActionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallActionTip == null) {
        break missingId;
      }

      id = R.id.tv_call_consume_tip;
      TextView tvCallConsumeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallConsumeTip == null) {
        break missingId;
      }

      id = R.id.tv_connection_time;
      TextView tvConnectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionTime == null) {
        break missingId;
      }

      id = R.id.tv_hang_up_call;
      TextView tvHangUpCall = ViewBindings.findChildViewById(rootView, id);
      if (tvHangUpCall == null) {
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Because many
      // arguments share a type, a swap would compile yet bind views to the wrong fields.
      return new LayoutCallingBinding((ConstraintLayout) rootView, imvAnswerCallAction, imvAvatar,
          imvHangUpCallAction, layoutAction, layoutAnswerCallAction, layoutCalling,
          layoutHangUpCallAction, tvAnswerCall, tvCallActionTip, tvCallConsumeTip, tvConnectionTime,
          tvHangUpCall, tvUserNickName);
    }
    // Example: if all three image views are found but layout_action is missing, id holds
    // R.id.layout_action, and the exception text is followed by a resource name ending in
    // id/layout_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
