/*
 * Binds the item_my_menu_item layout, a ConstraintLayout row with two images, a RelativeLayout, a
 * SwitchButton, and title and description texts. Both inflate overloads create the row detached,
 * optionally add it to a parent and pass it to bind. bind resolves the six children by id in a
 * fixed order, keeping the last tried id so that a missing view can be named in the
 * NullPointerException it throws. All six views, the switch included, are required; without any
 * one of them no binding is built.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.tech.android.apps.heartline.feature.my.R;

public final class ItemMyMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvMyMenuItemGoto;

  @NonNull
  public final ImageView imvMyMenuItemIcon;

  @NonNull
  public final RelativeLayout layoutMyMenuItemIcon;

  /**
   * The switch is a required child like the others; a layout without switch_my_menu_item_flag
   * makes bind throw after the first three lookups succeed.
   */
  @NonNull
  public final SwitchButton switchMyMenuItemFlag;

  @NonNull
  public final TextView tvMyMenuItemDesc;

  @NonNull
  public final TextView tvMyMenuItemTitle;

  private ItemMyMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvMyMenuItemGoto, @NonNull ImageView imvMyMenuItemIcon,
      @NonNull RelativeLayout layoutMyMenuItemIcon, @NonNull SwitchButton switchMyMenuItemFlag,
      @NonNull TextView tvMyMenuItemDesc, @NonNull TextView tvMyMenuItemTitle) {
    this.rootView = rootView;
    this.imvMyMenuItemGoto = imvMyMenuItemGoto;
    this.imvMyMenuItemIcon = imvMyMenuItemIcon;
    this.layoutMyMenuItemIcon = layoutMyMenuItemIcon;
    this.switchMyMenuItemFlag = switchMyMenuItemFlag;
    this.tvMyMenuItemDesc = tvMyMenuItemDesc;
    this.tvMyMenuItemTitle = tvMyMenuItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching; addView below attaches only when attachToParent
    // is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMenuItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imv_my_menu_item_goto;
      ImageView imvMyMenuItemGoto = ViewBindings.findChildViewById(rootView, id);
      if (imvMyMenuItemGoto == null) {
        break missingId;
      }

      id = R.id.imv_my_menu_item_icon;
      ImageView imvMyMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvMyMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.layout_my_menu_item_icon;
      RelativeLayout layoutMyMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.switch_my_menu_item_flag;
      // ViewBindings.findChildViewById returns null when no descendant has this id, and the null
      // check turns that into a break to the error path.
      SwitchButton switchMyMenuItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (switchMyMenuItemFlag == null) {
        break missingId;
      }

      id = R.id.tv_my_menu_item_desc;
      TextView tvMyMenuItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMenuItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_my_menu_item_title;
      TextView tvMyMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMenuItemTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is
      // another type.
      return new ItemMyMenuItemBinding((ConstraintLayout) rootView, imvMyMenuItemGoto,
          imvMyMenuItemIcon, layoutMyMenuItemIcon, switchMyMenuItemFlag, tvMyMenuItemDesc,
          tvMyMenuItemTitle);
    }
    // For a layout missing only tv_my_menu_item_title, all five earlier checks pass and id still
    // holds the title id when it reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
