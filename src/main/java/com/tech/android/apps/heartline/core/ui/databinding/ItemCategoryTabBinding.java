/*
 * Binds the item_category_tab layout, a ConstraintLayout holding an indicator image and a title
 * text. inflate creates the tree and may attach it to a parent, then bind finds both children by
 * id and stores them with the root. Whichever child is missing first makes bind throw a
 * NullPointerException naming that resource.
 */
package com.tech.android.apps.heartline.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.R;

public final class ItemCategoryTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvTabsIndicator;

  @NonNull
  public final TextView tvTabTitle;

  private ItemCategoryTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvTabsIndicator, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.imvTabsIndicator = imvTabsIndicator;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so that the root is
    // what gets bound.
    View root = inflater.inflate(R.layout.item_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_tabs_indicator;
      ImageView imvTabsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imvTabsIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemCategoryTabBinding((ConstraintLayout) rootView, imvTabsIndicator, tvTabTitle);
    }
    // If the indicator is found but the title is not, id is R.id.tv_tab_title here and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
