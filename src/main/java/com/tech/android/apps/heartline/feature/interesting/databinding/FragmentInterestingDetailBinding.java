/*
 * Inflates or binds the fragment_interesting_detail layout and holds fourteen of its child views
 * as final fields beside the ConstraintLayout root. Among them are a follow button, an avatar
 * image, a picture RecyclerView, an ExpandableTextView from the app's widget package and a
 * StandardGSYVideoPlayer. Both inflate overloads hand the new view to bind, which resolves the ids
 * one after another. It either returns a binding with every field set or throws before any binding
 * object is created.
 */
package com.tech.android.apps.heartline.feature.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tech.android.apps.heartline.feature.interesting.R;
import com.tech.android.apps.heartline.widget.expandabletext.ExpandableTextView;

public final class FragmentInterestingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateFollowStatus;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final ImageView imvVideoCallAction;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final ConstraintLayout layoutInterestingContent;

  /**
   * Despite its name, this field is typed TextView. The view under layout_share_action must be a
   * TextView or a subclass, or the assignment from the generic lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView layoutShareAction;

  @NonNull
  public final FrameLayout layoutUserTags;

  @NonNull
  public final RecyclerView rvPicture;

  /**
   * This ExpandableTextView is the class from the app's own widget package. It is not the library
   * class of the same simple name used by ItemCommentChildBinding, so the two are not
   * interchangeable.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikeAction;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSendMessageAction;

  /**
   * StandardGSYVideoPlayer comes from the GSYVideoPlayer library, and the layout must declare that
   * class, or a subclass, under video_player.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private FragmentInterestingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdateFollowStatus, @NonNull ImageView imvAvatar,
      @NonNull ImageView imvVideoCallAction, @NonNull LinearLayout layoutAction,
      @NonNull ConstraintLayout layoutInterestingContent, @NonNull TextView layoutShareAction,
      @NonNull FrameLayout layoutUserTags, @NonNull RecyclerView rvPicture,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvLikeAction, @NonNull TextView tvNickname,
      @NonNull TextView tvSendMessageAction, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.btnUpdateFollowStatus = btnUpdateFollowStatus;
    this.imvAvatar = imvAvatar;
    this.imvVideoCallAction = imvVideoCallAction;
    this.layoutAction = layoutAction;
    this.layoutInterestingContent = layoutInterestingContent;
    this.layoutShareAction = layoutShareAction;
    this.layoutUserTags = layoutUserTags;
    this.rvPicture = rvPicture;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLikeAction = tvLikeAction;
    this.tvNickname = tvNickname;
    this.tvSendMessageAction = tvSendMessageAction;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added below only after
    // inflation, and bind runs whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_interesting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestingDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Ids are checked in a fixed order, from btn_update_follow_status to video_player. If several
    // are missing, the message names only the earliest, so fixing that one can reveal the next.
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

      id = R.id.imv_video_call_action;
      ImageView imvVideoCallAction = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoCallAction == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_interesting_content;
      // layout_interesting_content is itself a ConstraintLayout inside the root. Views nested in
      // it are still found, because each lookup searches the whole subtree of every child of
      // rootView.
      ConstraintLayout layoutInterestingContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterestingContent == null) {
        break missingId;
      }

      id = R.id.layout_share_action;
      TextView layoutShareAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareAction == null) {
        break missingId;
      }

      id = R.id.layout_user_tags;
      FrameLayout layoutUserTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTags == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like_action;
      TextView tvLikeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeAction == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_send_message_action;
      TextView tvSendMessageAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessageAction == null) {
        break missingId;
      }

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top-level element must be a
      // ConstraintLayout. This cast runs only after all fourteen children were found.
      return new FragmentInterestingDetailBinding((ConstraintLayout) rootView, btnUpdateFollowStatus,
          imvAvatar, imvVideoCallAction, layoutAction, layoutInterestingContent, layoutShareAction,
          layoutUserTags, rvPicture, tvContent, tvDate, tvLikeAction, tvNickname,
          tvSendMessageAction, videoPlayer);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
