/*
 * Binds the layout_version_updates_dialog layout under a ConstraintLayout root. Its views are
 * cancel and update buttons, a RecyclerView list, and three text views for the version name, the
 * updates content and that content's title. inflate inflates the layout unattached, optionally
 * adds the root to the parent, and then calls bind. bind resolves the six children in a fixed
 * order and stops at the first one missing. The RecyclerView is only looked up; no adapter or
 * layout manager is set here.
 */
package com.tech.android.apps.heartline.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.home.R;

public final class LayoutVersionUpdatesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvUpdatesContent;

  @NonNull
  public final TextView tvUpdatesContentTitle;

  @NonNull
  public final TextView tvVersionName;

  private LayoutVersionUpdatesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnUpdate, @NonNull RecyclerView rvList,
      @NonNull TextView tvUpdatesContent, @NonNull TextView tvUpdatesContentTitle,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.rvList = rvList;
    this.tvUpdatesContent = tvUpdatesContent;
    this.tvUpdatesContentTitle = tvUpdatesContentTitle;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVersionUpdatesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVersionUpdatesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added at most once, through
    // addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_version_updates_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVersionUpdatesDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the error.
    int id;
    // The six lookups run in field order: btn_cancel, btn_update, rv_list, tv_updates_content,
    // tv_updates_content_title, tv_version_name. If rv_list and tv_version_name are both absent,
    // the error names rv_list.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // findChildViewById is generic, so the RecyclerView type comes from the assignment. A view
      // with this id but of another type fails with ClassCastException.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_updates_content;
      TextView tvUpdatesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesContent == null) {
        break missingId;
      }

      id = R.id.tv_updates_content_title;
      TextView tvUpdatesContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // All six views are non-null at this point, which satisfies the @NonNull fields.
      return new LayoutVersionUpdatesDialogBinding((ConstraintLayout) rootView, btnCancel, btnUpdate,
          rvList, tvUpdatesContent, tvUpdatesContentTitle, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
