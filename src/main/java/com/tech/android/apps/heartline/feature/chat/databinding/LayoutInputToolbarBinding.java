/*
 * Binds the layout_input_toolbar layout, a ConstraintLayout with four image buttons. It is used on
 * its own through inflate or on an included view through bind, as LayoutChatInputPanelBinding
 * does. bind resolves the buttons by id in a fixed order. It stops at the first absent one and
 * throws with its resource name, or returns a holder whose final fields keep all four buttons.
 */
package com.tech.android.apps.heartline.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.chat.R;

public final class LayoutInputToolbarBinding implements ViewBinding {
  /**
   * The bound root itself, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imbEmojiAction;

  @NonNull
  public final ImageButton imbGiftAction;

  @NonNull
  public final ImageButton imbPictureAction;

  @NonNull
  public final ImageButton imbVideoCallAction;

  /**
   * Arguments follow the order of the lookups in bind.
   */
  private LayoutInputToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imbEmojiAction, @NonNull ImageButton imbGiftAction,
      @NonNull ImageButton imbPictureAction, @NonNull ImageButton imbVideoCallAction) {
    this.rootView = rootView;
    this.imbEmojiAction = imbEmojiAction;
    this.imbGiftAction = imbGiftAction;
    this.imbPictureAction = imbPictureAction;
    this.imbVideoCallAction = imbVideoCallAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the toolbar's own root rather than the parent. The
    // manual addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_input_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Setting id first means that after a break it still names the lookup that returned null.
      id = R.id.imb_emoji_action;
      ImageButton imbEmojiAction = ViewBindings.findChildViewById(rootView, id);
      if (imbEmojiAction == null) {
        break missingId;
      }

      id = R.id.imb_gift_action;
      // The found view is cast to ImageButton on assignment. A view of another class under this id
      // throws ClassCastException here.
      ImageButton imbGiftAction = ViewBindings.findChildViewById(rootView, id);
      if (imbGiftAction == null) {
        break missingId;
      }

      id = R.id.imb_picture_action;
      ImageButton imbPictureAction = ViewBindings.findChildViewById(rootView, id);
      if (imbPictureAction == null) {
        break missingId;
      }

      id = R.id.imb_video_call_action;
      ImageButton imbVideoCallAction = ViewBindings.findChildViewById(rootView, id);
      if (imbVideoCallAction == null) {
        break missingId;
      }

      // Reached only once all four buttons are found. A root that is not a ConstraintLayout makes
      // this cast throw.
      return new LayoutInputToolbarBinding((ConstraintLayout) rootView, imbEmojiAction, imbGiftAction,
          imbPictureAction, imbVideoCallAction);
    }
    // For example, with imb_video_call_action absent, the first three lookups succeed, id is
    // R.id.imb_video_call_action, and the message ends in id/imb_video_call_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
