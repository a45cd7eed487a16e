/*
 * Ties the fragment_introduction_backup layout to typed fields. inflate builds the view tree from
 * that layout resource and passes its root to bind. bind looks up each required child by id and
 * wraps the included sub-layouts in their own binding classes. Lookups run in a fixed order, and
 * the first child not found stops binding with a NullPointerException that names its resource.
 * Unlike FragmentIntroductionBinding, bind here looks up no default-picture ImageView.
 */
package com.tech.android.apps.heartline.feature.introduction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.databinding.LayoutToolbarBinding;
import com.tech.android.apps.heartline.feature.introduction.R;

/**
 * Bindings for fragment_introduction_backup.xml
 */
public final class FragmentIntroductionBackupBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout only after every
   * child lookup succeeds, so a root of another type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * The five include sections and the toolbar are held as nested binding objects, each bound from
   * its own root view found inside this layout.
   */
  public final LayoutIntroductionActionBinding layoutIntroductionAction;

  public final LayoutIntroductionHeaderBinding layoutIntroductionHeader;

  public final LayoutIntroductionInfoBinding layoutIntroductionInfo;

  public final LayoutIntroductionSloganBinding layoutIntroductionSlogan;

  public final LayoutRecentInterestingBinding layoutRecentInteresting;

  public final LayoutToolbarBinding layoutToolbar;

  /**
   * Direct view references, found by id and stored without a nested binding.
   */
  public final FrameLayout layoutToolbarContainer;

  public final RecyclerView rvUserPicture;

  public final RecyclerView rvUserPictureIndicator;

  private FragmentIntroductionBackupBinding(ConstraintLayout rootView,
      LayoutIntroductionActionBinding layoutIntroductionAction,
      LayoutIntroductionHeaderBinding layoutIntroductionHeader,
      LayoutIntroductionInfoBinding layoutIntroductionInfo,
      LayoutIntroductionSloganBinding layoutIntroductionSlogan,
      LayoutRecentInterestingBinding layoutRecentInteresting,
      LayoutToolbarBinding layoutToolbar, FrameLayout layoutToolbarContainer,
      RecyclerView rvUserPicture, RecyclerView rvUserPictureIndicator) {
    this.rootView = rootView;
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

  public static FragmentIntroductionBackupBinding inflate(LayoutInflater inflater) {
    // Shorthand with a null parent and no attachment, so no parent is used to build layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  public static FragmentIntroductionBackupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view; attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_introduction_backup, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIntroductionBackupBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below and skips the remaining
    // lookups, while success returns from inside. Example: if layout_toolbar is absent, id is left
    // at R.id.layout_toolbar, the last three lookups never run, and the message names that
    // resource.
    missingId: {
      id = R.id.layout_introduction_action;
      View layoutIntroductionAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroductionAction == null) {
        break missingId;
      }
      // A nested binding is created as soon as its root view is found, so if a nested bind throws,
      // the later ids here are never checked.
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

      // All nine children were found; the root is cast only at this point.
      return new FragmentIntroductionBackupBinding((ConstraintLayout) rootView,
          binding_layoutIntroductionAction, binding_layoutIntroductionHeader,
          binding_layoutIntroductionInfo, binding_layoutIntroductionSlogan,
          binding_layoutRecentInteresting, binding_layoutToolbar, layoutToolbarContainer,
          rvUserPicture, rvUserPictureIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
