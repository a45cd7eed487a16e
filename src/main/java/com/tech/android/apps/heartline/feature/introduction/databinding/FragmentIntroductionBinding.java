/*
 * Ties the fragment_introduction layout to typed fields. inflate turns the layout resource into
 * views and hands the root to bind. bind resolves every required child by id, starting with the
 * default-picture ImageView, and wraps each included section in its own binding. The first id with
 * no matching view ends binding with a NullPointerException naming that resource, so a
 * successfully built object has all eleven fields set.
 */
package com.tech.android.apps.heartline.feature.introduction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.databinding.LayoutToolbarBinding;
import com.tech.android.apps.heartline.feature.introduction.R;

/**
 * Bindings for fragment_introduction.xml
 */
public final class FragmentIntroductionBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts the incoming view to ConstraintLayout only after
   * all children are found.
   */
  private final ConstraintLayout rootView;

  /**
   * Only this binding holds this view; bind checks it first, so a layout without it fails before
   * any section is bound.
   */
  public final ImageView imvDefaultPicture;

  /**
   * Each include section, and the toolbar below, is a separate binding built from the child view
   * that carries its include id.
   */
  public final LayoutIntroductionActionBinding layoutIntroductionAction;

  public final LayoutIntroductionHeaderBinding layoutIntroductionHeader;

  public final LayoutIntroductionInfoBinding layoutIntroductionInfo;

  public final LayoutIntroductionSloganBinding layoutIntroductionSlogan;

  public final LayoutRecentInterestingBinding layoutRecentInteresting;

  public final LayoutToolbarBinding layoutToolbar;

  /**
   * Plain views stored as found, with no wrapper binding.
   */
  public final FrameLayout layoutToolbarContainer;

  public final RecyclerView rvUserPicture;

  public final RecyclerView rvUserPictureIndicator;

  /**
   * Private, so instances come only from bind, after each looked-up view has passed its null
   * check.
   */
  private FragmentIntroductionBinding(ConstraintLayout rootView,
      ImageView imvDefaultPicture,
      LayoutIntroductionActionBinding layoutIntroductionAction,
      LayoutIntroductionHeaderBinding layoutIntroductionHeader,
      LayoutIntroductionInfoBinding layoutIntroductionInfo,
      LayoutIntroductionSloganBinding layoutIntroductionSlogan,
      LayoutRecentInterestingBinding layoutRecentInteresting,
      LayoutToolbarBinding layoutToolbar, FrameLayout layoutToolbarContainer,
      RecyclerView rvUserPicture, RecyclerView rvUserPictureIndicator) {
    this.rootView = rootView;
    this.imvDefaultPicture = imvDefaultPicture;
    this.layoutIntroductionAction = layoutIntroductionAction;
    this.layoutIntroductionHeader = layoutIntroductionHeader;
    this.layoutIntroductionInfo = layoutIntroductionInfo;
    this.layoutIntroductionSlogan = layoutIntroductionSlogan;
    this.layoutRecentInteresting = layoutRecentInteresting;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbarContainer = layoutToolbarContainer;
    this.rvUserPicture = rvUserPicture;
    this.rvUserPictureIndicator = rvUserPictureIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentIntroductionBinding inflate(LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout params are not built from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentIntroductionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only for layout params; attachToRoot false keeps the inflater from adding
    // the view, and the explicit addView below does that instead.
    View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIntroductionBinding bind(View rootView) {
    // Kept outside the labeled block so the error path can tell which id was being looked up when
    // the lookup failed.
    int id;
    // Any failed lookup jumps past the return to the exception below. Example: if rv_user_picture
    // is missing, id still equals R.id.rv_user_picture, rv_user_picture_indicator is never looked
    // up, and the message names rv_user_picture.
    missingId: {
      id = R.id.imv_default_picture;
      ImageView imvDefaultPicture = ViewBindings.findChildViewById(rootView, id);
      if (imvDefaultPicture == null) {
        break missingId;
      }

      id = R.id.layout_introduction_action;
      View layoutIntroductionAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroductionAction == null) {
        break missingId;
      }
      // Sub-bindings are built in lookup order, so if one throws, the ids after it are not
      // checked.
      LayoutIntroductionActionBinding binding_layoutIntroductionAction = LayoutIntroductionActionBinding.bind(layoutIntroductionAction);

      id = R.id.layout_introduction_header;
      View layoutIntroductionHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroductionHeader == null) {
        break missingId;
      }
      LayoutIntroductionHeaderBinding binding_layoutIntroductionHeader = LayoutIntroductionHeaderBinding.bind(layoutIntroductionHeader);

      id = R.id.layout_introduction_info;
      View layoutIntroductionInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroductionInfo == null) {
        break missingId;
      }
      LayoutIntroductionInfoBinding binding_layoutIntroductionInfo = LayoutIntroductionInfoBinding.bind(layoutIntroductionInfo);

      id = R.id.layout_introduction_slogan;
      View layoutIntroductionSlogan = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroductionSlogan == null) {
        break missingId;
      }
      LayoutIntroductionSloganBinding binding_layoutIntroductionSlogan = LayoutIntroductionSloganBinding.bind(layoutIntroductionSlogan);

      id = R.id.layout_recent_interesting;
      View layoutRecentInteresting = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentInteresting == null) {
        break missingId;
      }
      LayoutRecentInterestingBinding binding_layoutRecentInteresting = LayoutRecentInterestingBinding.bind(layoutRecentInteresting);

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.layout_toolbar_container;
      FrameLayout layoutToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarContainer == null) {
        break missingId;
      }

      id = R.id.rv_user_picture;
      RecyclerView rvUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvUserPicture == null) {
        break missingId;
      }

      id = R.id.rv_user_picture_indicator;
      RecyclerView rvUserPictureIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvUserPictureIndicator == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast of the root happens here.
      return new FragmentIntroductionBinding((ConstraintLayout) rootView, imvDefaultPicture,
          binding_layoutIntroductionAction, binding_layoutIntroductionHeader,
          binding_layoutIntroductionInfo, binding_layoutIntroductionSlogan,
          binding_layoutRecentInteresting, binding_layoutToolbar, layoutToolbarContainer,
          rvUserPicture, rvUserPictureIndicator);
    }
    // Converts the stored id to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException and never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
