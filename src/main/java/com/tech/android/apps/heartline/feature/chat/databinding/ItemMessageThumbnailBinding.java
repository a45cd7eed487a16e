/*
 * Binds the item_message_thumbnail layout, whose RelativeLayout root holds an image, a mask view
 * and a Material progress indicator. inflate builds the tree and passes the root to bind. bind
 * finds the three children by id, throws with the first missing id's name, and otherwise returns a
 * holder of them.
 */
package com.tech.android.apps.heartline.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tech.android.apps.heartline.feature.chat.R;

public final class ItemMessageThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvThumbnail;

  /**
   * Typed as a plain View, so any view class under the mask id is accepted.
   */
  @NonNull
  public final View mask;

  /**
   * The same object as getRoot(). bind fills it from the cast root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout messageContent;

  @NonNull
  public final CircularProgressIndicator transferProgress;

  private ItemMessageThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvThumbnail, @NonNull View mask, @NonNull RelativeLayout messageContent,
      @NonNull CircularProgressIndicator transferProgress) {
    this.rootView = rootView;
    this.imvThumbnail = imvThumbnail;
    this.mask = mask;
    this.messageContent = messageContent;
    this.transferProgress = transferProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. attachToParent true then needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_message_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageThumbnailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the id that failed.
      id = R.id.imv_thumbnail;
      ImageView imvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imvThumbnail == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as messageContent, so this step never breaks to the
      // error below. id keeps R.id.mask until the next step overwrites it.
      RelativeLayout messageContent = (RelativeLayout) rootView;

      id = R.id.transfer_progress;
      CircularProgressIndicator transferProgress = ViewBindings.findChildViewById(rootView, id);
      if (transferProgress == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root view. The cast fails with
      // ClassCastException if that root is not a RelativeLayout.
      return new ItemMessageThumbnailBinding((RelativeLayout) rootView, imvThumbnail, mask,
          messageContent, transferProgress);
    }
    // With transfer_progress missing, for example, the message ends in a name of the form
    // package:id/transfer_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
