/*
 * Binds the layout_gift_view layout, a RelativeLayout holding an image view and an SVGAImageView.
 * inflate creates the tree and may add it to a parent, then bind finds both children by id and
 * stores them with the root. A missing child makes bind throw a NullPointerException naming the
 * first absent id.
 */
package com.tech.android.apps.heartline.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tech.android.apps.heartline.core.ui.R;

public final class LayoutGiftViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGift;

  /**
   * Typed as SVGAImageView, so the svgaImageView lookup must return that class, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgaImageView;

  private LayoutGiftViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
      @NonNull SVGAImageView svgaImageView) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.svgaImageView = svgaImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the attach happens separately so that bind gets
    // the root.
    View root = inflater.inflate(R.layout.layout_gift_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // This id is spelled svgaImageView, unlike the snake_case ids elsewhere, so a thrown message
      // shows that spelling.
      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new LayoutGiftViewBinding((RelativeLayout) rootView, ivGift, svgaImageView);
    }
    // If iv_gift is present but svgaImageView is not, id is R.id.svgaImageView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
