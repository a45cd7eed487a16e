/*
 * Binds the toolbar layout: a back ImageButton and two ConstraintLayout containers under a
 * ConstraintLayout root. bind finds those three children by id and then uses the root itself as
 * layoutToolbar, so getRoot and layoutToolbar return the same object. Only the three looked-up
 * views can cause the missing-view exception; the root is never searched for. inflate builds the
 * tree and hands its root to bind.
 */
package com.tech.android.apps.heartline.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionFrameContainer;

  @NonNull
  public final ConstraintLayout centerFrameContainer;

  @NonNull
  public final ImageButton imbBack;

  /**
   * Same object as rootView, exposed as a public field under this name.
   */
  @NonNull
  public final ConstraintLayout layoutToolbar;

  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionFrameContainer,
      @NonNull ConstraintLayout centerFrameContainer, @NonNull ImageButton imbBack,
      @NonNull ConstraintLayout layoutToolbar) {
    this.rootView = rootView;
    this.actionFrameContainer = actionFrameContainer;
    this.centerFrameContainer = centerFrameContainer;
    this.imbBack = imbBack;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes the inflater return the layout root itself while still using the parent for
    // layout params. addView below attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in this order, so a layout lacking both containers reports action_frame_container.
      id = R.id.action_frame_container;
      ConstraintLayout actionFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionFrameContainer == null) {
        break missingId;
      }

      id = R.id.center_frame_container;
      ConstraintLayout centerFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerFrameContainer == null) {
        break missingId;
      }

      id = R.id.imb_back;
      ImageButton imbBack = ViewBindings.findChildViewById(rootView, id);
      if (imbBack == null) {
        break missingId;
      }

      // layoutToolbar is the root view itself, so it needs no lookup and can never be missing. A
      // root of another type fails with ClassCastException here.
      ConstraintLayout layoutToolbar = (ConstraintLayout) rootView;

      return new LayoutToolbarBinding((ConstraintLayout) rootView, actionFrameContainer,
          centerFrameContainer, imbBack, layoutToolbar);
    }
    // Only one of the three lookups above can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
