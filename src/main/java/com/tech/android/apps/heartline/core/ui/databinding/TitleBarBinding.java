/*
 * Binds the title bar layout's views to typed fields so callers can reach them without doing their
 * own lookups. Either inflate method builds R.layout.title_bar and hands its root to bind. bind
 * finds each required child by id, stops at the first one that is absent, and throws an exception
 * naming it. Otherwise bind passes every view to the private constructor. The object only holds
 * these references, and getRoot returns the same LinearLayout that titleBar points to.
 */
package com.tech.android.apps.heartline.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.R;

public final class TitleBarBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChildTitle;

  @NonNull
  public final ImageView ivRightTitle;

  @NonNull
  public final LinearLayout llLeftTitle;

  @NonNull
  public final LinearLayout llRightTitle;

  /**
   * Same object as the root view, not a child found by id.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final LinearLayout titleBarChild;

  /**
   * Holds an ImageView, and bind assigns the view with id tv_left_title here, so that view must be
   * an ImageView or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView tvLeftTitle;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvRightTitle;

  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flChildTitle,
      @NonNull ImageView ivRightTitle, @NonNull LinearLayout llLeftTitle,
      @NonNull LinearLayout llRightTitle, @NonNull LinearLayout titleBar,
      @NonNull LinearLayout titleBarChild, @NonNull ImageView tvLeftTitle,
      @NonNull TextView tvMiddleTitle, @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.flChildTitle = flChildTitle;
    this.ivRightTitle = ivRightTitle;
    this.llLeftTitle = llLeftTitle;
    this.llRightTitle = llRightTitle;
    this.titleBar = titleBar;
    this.titleBarChild = titleBarChild;
    this.tvLeftTitle = tvLeftTitle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is not attached anywhere.
   */
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params, so the inflater returns the layout's
    // own root instead of parent, which bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_child_title;
      FrameLayout flChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (flChildTitle == null) {
        break missingId;
      }

      id = R.id.iv_right_title;
      ImageView ivRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTitle == null) {
        break missingId;
      }

      id = R.id.ll_left_title;
      LinearLayout llLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLeftTitle == null) {
        break missingId;
      }

      id = R.id.ll_right_title;
      LinearLayout llRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRightTitle == null) {
        break missingId;
      }

      // The root itself is the title bar, so this step has no lookup that can fail. A root that is
      // not a LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout titleBar = (LinearLayout) rootView;

      id = R.id.title_bar_child;
      LinearLayout titleBarChild = ViewBindings.findChildViewById(rootView, id);
      if (titleBarChild == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      ImageView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_middle_title;
      TextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new TitleBarBinding((LinearLayout) rootView, flChildTitle, ivRightTitle, llLeftTitle,
          llRightTitle, titleBar, titleBarChild, tvLeftTitle, tvMiddleTitle, tvRightTitle);
    }
    // Reached only through a break, so id holds the first lookup that came back null. For example,
    // if tv_middle_title is absent, the message names that resource and tv_right_title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
