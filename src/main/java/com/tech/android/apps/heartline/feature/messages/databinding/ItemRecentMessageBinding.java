/*
 * Binds the item_recent_message layout to typed view fields for one recent-message row whose root
 * is a SlideItemView. inflate builds the view tree and hands its root to bind, which looks up ten
 * children by id and calls the private constructor only when all of them are found; otherwise it
 * throws, naming the first id that could not be found. Callers then read the public final fields
 * or getRoot.
 */
package com.tech.android.apps.heartline.feature.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.view.SlideItemView;
import com.tech.android.apps.heartline.feature.messages.R;

public final class ItemRecentMessageBinding implements ViewBinding {
  @NonNull
  private final SlideItemView rootView;

  @NonNull
  public final ImageView imvMessageAvatar;

  @NonNull
  public final LinearLayout layoutActionContainer;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDeleteContact;

  @NonNull
  public final RelativeLayout layoutMarkStickTop;

  /**
   * Same object as rootView; bind fills both from the one cast of the root view.
   */
  @NonNull
  public final SlideItemView slideItemView;

  @NonNull
  public final TextView tvMarkStickTop;

  @NonNull
  public final TextView tvMessageLatestDate;

  @NonNull
  public final TextView tvMessageLatestMessage;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up view
   * is non-null.
   */
  private ItemRecentMessageBinding(@NonNull SlideItemView rootView,
      @NonNull ImageView imvMessageAvatar, @NonNull LinearLayout layoutActionContainer,
      @NonNull ConstraintLayout layoutContent, @NonNull RelativeLayout layoutDeleteContact,
      @NonNull RelativeLayout layoutMarkStickTop, @NonNull SlideItemView slideItemView,
      @NonNull TextView tvMarkStickTop, @NonNull TextView tvMessageLatestDate,
      @NonNull TextView tvMessageLatestMessage, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.imvMessageAvatar = imvMessageAvatar;
    this.layoutActionContainer = layoutActionContainer;
    this.layoutContent = layoutContent;
    this.layoutDeleteContact = layoutDeleteContact;
    this.layoutMarkStickTop = layoutMarkStickTop;
    this.slideItemView = slideItemView;
    this.tvMarkStickTop = tvMarkStickTop;
    this.tvMessageLatestDate = tvMessageLatestDate;
    this.tvMessageLatestMessage = tvMessageLatestMessage;
    this.tvMessageTitle = tvMessageTitle;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public SlideItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for that parent while returning the layout's own root rather than the parent; bind needs
    // that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_recent_message, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it tried,
    // and falls through to the throw below; the success path returns from inside the block, so the
    // throw runs only when a view is missing.
    missingId: {
      id = R.id.imv_message_avatar;
      ImageView imvMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvMessageAvatar == null) {
        break missingId;
      }

      id = R.id.layout_action_container;
      LinearLayout layoutActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionContainer == null) {
        break missingId;
      }

      // Resolved from the core UI module's R class, unlike the other ids here, so renaming that id
      // in the core module breaks this lookup.
      id = com.tech.android.apps.heartline.core.ui.R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_delete_contact;
      RelativeLayout layoutDeleteContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteContact == null) {
        break missingId;
      }

      id = R.id.layout_mark_stick_top;
      RelativeLayout layoutMarkStickTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkStickTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SlideItemView; it runs after the first five
      // lookups, so a view missing among those five is reported before a wrong root type.
      SlideItemView slideItemView = (SlideItemView) rootView;

      id = R.id.tv_mark_stick_top;
      TextView tvMarkStickTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkStickTop == null) {
        break missingId;
      }

      id = R.id.tv_message_latest_date;
      TextView tvMessageLatestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLatestDate == null) {
        break missingId;
      }

      id = R.id.tv_message_latest_message;
      TextView tvMessageLatestMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLatestMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new ItemRecentMessageBinding((SlideItemView) rootView, imvMessageAvatar,
          layoutActionContainer, layoutContent, layoutDeleteContact, layoutMarkStickTop,
          slideItemView, tvMarkStickTop, tvMessageLatestDate, tvMessageLatestMessage,
          tvMessageTitle, tvUnreadCount);
    }
    // Example: if tv_message_title is absent, id here is R.id.tv_message_title and getResourceName
    // returns its full package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
