/*
 * Inflates the fragment_messages layout and looks up its seven required child views by id,
 * exposing them as typed fields beside the LinearLayout root. inflate builds the view tree and
 * then calls bind. bind also works on a tree inflated elsewhere. It either returns a complete
 * binding or throws, so no view field of a returned binding is null.
 */
package com.tech.android.apps.heartline.feature.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tech.android.apps.heartline.feature.messages.R;

public final class FragmentMessagesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imvCloseEnablePushTip;

  public final ImageView ivDeleteAll;

  public final ImageView ivReadAll;

  public final LinearLayout layoutEnablePushPermissionTip;

  public final RecyclerView rvLabel;

  public final TextView tvActionEnablePush;

  public final ViewPager2 viewPager;

  private FragmentMessagesBinding(LinearLayout rootView,
      ImageView imvCloseEnablePushTip, ImageView ivDeleteAll,
      ImageView ivReadAll, LinearLayout layoutEnablePushPermissionTip,
      RecyclerView rvLabel, TextView tvActionEnablePush,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imvCloseEnablePushTip = imvCloseEnablePushTip;
    this.ivDeleteAll = ivDeleteAll;
    this.ivReadAll = ivReadAll;
    this.layoutEnablePushPermissionTip = layoutEnablePushPermissionTip;
    this.rvLabel = rvLabel;
    this.tvActionEnablePush = tvActionEnablePush;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMessagesBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentMessagesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can create the root's layout params, but never lets it attach.
    // Attaching is done below, so bind always receives the layout root rather than the parent.
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in field order, so a layout missing both iv_delete_all and rv_label reports only
   * iv_delete_all.
   */
  public static FragmentMessagesBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.imv_close_enable_push_tip;
      ImageView imvCloseEnablePushTip = ViewBindings.findChildViewById(rootView, id);
      if (imvCloseEnablePushTip == null) {
        break missingId;
      }

      id = R.id.iv_delete_all;
      ImageView ivDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAll == null) {
        break missingId;
      }

      id = R.id.iv_read_all;
      ImageView ivReadAll = ViewBindings.findChildViewById(rootView, id);
      if (ivReadAll == null) {
        break missingId;
      }

      id = R.id.layout_enable_push_permission_tip;
      LinearLayout layoutEnablePushPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnablePushPermissionTip == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_action_enable_push;
      TextView tvActionEnablePush = ViewBindings.findChildViewById(rootView, id);
      if (tvActionEnablePush == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. Any other type fails this cast with
      // ClassCastException instead of the missing-view error.
      return new FragmentMessagesBinding((LinearLayout) rootView, imvCloseEnablePushTip, ivDeleteAll,
          ivReadAll, layoutEnablePushPermissionTip, rvLabel, tvActionEnablePush, viewPager);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception names the view. For example, if only the pager is absent, the message ends in
    // id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
