/*
 * Holds direct references to the fifteen views of the item_frame_interesting layout below a
 * ConstraintLayout root. Either inflate method produces the view tree and passes its root to bind,
 * which looks each view up by id in a fixed order, stopping at the first one absent and throwing a
 * NullPointerException that names it. Only when all are found does bind call the private
 * constructor, so every field of a returned binding is non-null and refers to a view inside the
 * tree returned by getRoot.
 */
package com.tech.android.apps.heartline.feature.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.interesting.R;
import com.tech.android.apps.heartline.widget.expandabletext.ExpandableTextView;

public final class ItemFrameInterestingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it after all lookups pass; a root of
   * another type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final ImageView imvChatAction;

  @NonNull
  public final ImageView imvLikeState;

  @NonNull
  public final ImageView ivCommentNote;

  @NonNull
  public final LinearLayout layoutCommentAction;

  @NonNull
  public final LinearLayout layoutLikeAction;

  @NonNull
  public final FrameLayout layoutMoreAction;

  @NonNull
  public final LinearLayout layoutShareAction;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain View, so bind accepts any view type carrying the id view_user_online_status.
   */
  @NonNull
  public final View viewUserOnlineStatus;

  /**
   * Private; bind is the only caller and passes views it has already checked are non-null.
   */
  private ItemFrameInterestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull ImageView imvAvatar,
      @NonNull ImageView imvChatAction, @NonNull ImageView imvLikeState,
      @NonNull ImageView ivCommentNote, @NonNull LinearLayout layoutCommentAction,
      @NonNull LinearLayout layoutLikeAction, @NonNull FrameLayout layoutMoreAction,
      @NonNull LinearLayout layoutShareAction, @NonNull TextView tvCommentCount,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNickname, @NonNull TextView tvTime, @NonNull View viewUserOnlineStatus) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.imvAvatar = imvAvatar;
    this.imvChatAction = imvChatAction;
    this.imvLikeState = imvLikeState;
    this.ivCommentNote = ivCommentNote;
    this.layoutCommentAction = layoutCommentAction;
    this.layoutLikeAction = layoutLikeAction;
    this.layoutMoreAction = layoutMoreAction;
    this.layoutShareAction = layoutShareAction;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.viewUserOnlineStatus = viewUserOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root's XML layout parameters
   * then have no container to be resolved against.
   */
  @NonNull
  public static ItemFrameInterestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameInterestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent rather
    // than the new root, and bind must receive the root; passing parent still lets the root's
    // layout parameters be built for it.
    View root = inflater.inflate(R.layout.item_frame_interesting, parent, false);
    // Attaching requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameInterestingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every null lookup breaks out of this labeled block, jumping past the return to the throw
    // while id still holds the id that failed. For example, if content_container and tv_time are
    // both missing, the first check breaks and only content_container is reported.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_chat_action;
      ImageView imvChatAction = ViewBindings.findChildViewById(rootView, id);
      if (imvChatAction == null) {
        break missingId;
      }

      id = R.id.imv_like_state;
      ImageView imvLikeState = ViewBindings.findChildViewById(rootView, id);
      if (imvLikeState == null) {
        break missingId;
      }

      id = R.id.iv_comment_note;
      ImageView ivCommentNote = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentNote == null) {
        break missingId;
      }

      id = R.id.layout_comment_action;
      LinearLayout layoutCommentAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentAction == null) {
        break missingId;
      }

      id = R.id.layout_like_action;
      LinearLayout layoutLikeAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeAction == null) {
        break missingId;
      }

      id = R.id.layout_more_action;
      FrameLayout layoutMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreAction == null) {
        break missingId;
      }

      id = R.id.layout_share_action;
      LinearLayout layoutShareAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareAction == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The result is cast to ExpandableTextView on this assignment, before the null check, so a
      // view with id tv_content of another class throws ClassCastException here rather than being
      // reported as missing.
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_user_online_status;
      View viewUserOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewUserOnlineStatus == null) {
        break missingId;
      }

      return new ItemFrameInterestingBinding((ConstraintLayout) rootView, contentContainer,
          imvAvatar, imvChatAction, imvLikeState, ivCommentNote, layoutCommentAction,
          layoutLikeAction, layoutMoreAction, layoutShareAction, tvCommentCount, tvContent,
          tvLikeCount, tvNickname, tvTime, viewUserOnlineStatus);
    }
    // getResourceName yields the package:type/entry form, so with tv_time missing the message
    // reads "Missing required view with ID: <package>:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
