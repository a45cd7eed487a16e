/*
 * Binds the fragment_user_info layout: a LinearLayout root with a save button, an action
 * RelativeLayout, a toolbar layout and a RecyclerView. inflate produces the detached root and
 * optionally adds it to a parent, then bind resolves the four children by id in the order save
 * button, action layout, toolbar, list. The toolbar is wrapped in LayoutToolbarBinding from the
 * core.ui package, so its inner views are reached through that nested binding.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.databinding.LayoutToolbarBinding;
import com.tech.android.apps.heartline.feature.my.R;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUserInfoSave;

  @NonNull
  public final RelativeLayout layoutAction;

  /**
   * Nested binding built from the layout_toolbar view, typed by a class from the core.ui
   * databinding package.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvList;

  private FragmentUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUserInfoSave, @NonNull RelativeLayout layoutAction,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnUserInfoSave = btnUserInfoSave;
    this.layoutAction = layoutAction;
    this.layoutToolbar = layoutToolbar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, attaching is left to addView, which needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_user_info_save;
      Button btnUserInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (btnUserInfoSave == null) {
        break missingId;
      }

      id = R.id.layout_action;
      RelativeLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The toolbar is fetched as a plain View and only typed by LayoutToolbarBinding.bind on the
      // next step.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      // If the toolbar binds but rv_list is missing, the error names rv_list and the toolbar
      // binding just built is dropped.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentUserInfoBinding((LinearLayout) rootView, btnUserInfoSave, layoutAction,
          binding_layoutToolbar, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
