/*
 * Holds the one view of the item_interesting_content_video layout, an ImageView found by id under
 * a ConstraintLayout root. Inflating passes the new root to bind, which either returns a binding
 * holding both or throws if the image is absent.
 */
package com.tech.android.apps.heartline.feature.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.interesting.R;

public final class ItemInterestingContentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvVideoPreview;

  private ItemInterestingContentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvVideoPreview) {
    this.rootView = rootView;
    this.imvVideoPreview = imvVideoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestingContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestingContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, not the parent; attaching,
    // which needs a non-null parent, happens afterwards with addView.
    View root = inflater.inflate(R.layout.item_interesting_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestingContentVideoBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a missing view throws at once with its full
    // resource name, and the root is cast only after the view is found.
    int id = R.id.imv_video_preview;
    ImageView imvVideoPreview = ViewBindings.findChildViewById(rootView, id);
    if (imvVideoPreview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemInterestingContentVideoBinding((ConstraintLayout) rootView, imvVideoPreview);
  }
}
