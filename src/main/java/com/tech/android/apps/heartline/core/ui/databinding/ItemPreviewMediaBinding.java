/*
 * Binds the item_preview_media layout, a ConstraintLayout with a preview image, an upload-failed
 * image, an iv_audit text, a delete FrameLayout, a circular progress indicator and an add-image
 * view. inflate builds the tree and may attach it, then bind checks the six ids in order and
 * stores the views. The first id that cannot be found stops binding and is named in the thrown
 * NullPointerException, so callers can read each field without null checks.
 */
package com.tech.android.apps.heartline.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tech.android.apps.heartline.core.ui.R;

public final class ItemPreviewMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvPreview;

  @NonNull
  public final ImageView imvUploadFailed;

  /**
   * Typed as TextView; bind's lookup of iv_audit must find a TextView, or the assignment fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView ivAudit;

  @NonNull
  public final FrameLayout layoutDeleteImage;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final View viewAddImage;

  /**
   * Private, so an instance exists only once all six views have been located.
   */
  private ItemPreviewMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvPreview, @NonNull ImageView imvUploadFailed, @NonNull TextView ivAudit,
      @NonNull FrameLayout layoutDeleteImage, @NonNull CircularProgressIndicator progress,
      @NonNull View viewAddImage) {
    this.rootView = rootView;
    this.imvPreview = imvPreview;
    this.imvUploadFailed = imvUploadFailed;
    this.ivAudit = ivAudit;
    this.layoutDeleteImage = layoutDeleteImage;
    this.progress = progress;
    this.viewAddImage = viewAddImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below so that bind
    // receives the root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_preview;
      ImageView imvPreview = ViewBindings.findChildViewById(rootView, id);
      if (imvPreview == null) {
        break missingId;
      }

      id = R.id.imv_upload_failed;
      ImageView imvUploadFailed = ViewBindings.findChildViewById(rootView, id);
      if (imvUploadFailed == null) {
        break missingId;
      }

      id = R.id.iv_audit;
      TextView ivAudit = ViewBindings.findChildViewById(rootView, id);
      if (ivAudit == null) {
        break missingId;
      }

      id = R.id.layout_delete_image;
      FrameLayout layoutDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteImage == null) {
        break missingId;
      }

      id = R.id.progress;
      // The view found under R.id.progress must be a CircularProgressIndicator, or the assignment
      // throws ClassCastException.
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.view_add_image;
      View viewAddImage = ViewBindings.findChildViewById(rootView, id);
      if (viewAddImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemPreviewMediaBinding((ConstraintLayout) rootView, imvPreview, imvUploadFailed,
          ivAudit, layoutDeleteImage, progress, viewAddImage);
    }
    // id names whichever lookup failed first. For example, if the first three are found and
    // layout_delete_image is not, the message reports layout_delete_image and the later two are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
