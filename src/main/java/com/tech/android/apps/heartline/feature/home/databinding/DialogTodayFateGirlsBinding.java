/*
 * Gives typed access to the views of the dialog_today_fate_girls layout under a ConstraintLayout
 * root: a one-key greeting button, a never-show-today checkbox, a close image and a RecyclerView.
 * Callers either inflate the layout or pass an existing root to bind. Either way, bind resolves
 * all four children before building the binding, so no field is null. The first child it cannot
 * find aborts binding with a NullPointerException carrying that child's resource name.
 */
package com.tech.android.apps.heartline.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.home.R;

public final class DialogTodayFateGirlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOneKeyGreeting;

  @NonNull
  public final CheckBox cbNeverShowToday;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  private DialogTodayFateGirlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOneKeyGreeting, @NonNull CheckBox cbNeverShowToday,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnOneKeyGreeting = btnOneKeyGreeting;
    this.cbNeverShowToday = cbNeverShowToday;
    this.ivClose = ivClose;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTodayFateGirlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodayFateGirlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for its layout params. With attach false the call returns the inflated
    // root that bind needs, and addView attaches it afterwards when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_today_fate_girls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTodayFateGirlsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_one_key_greeting, cb_never_show_today, iv_close, rv_list. On
    // the first null, the break leaves id set to that ID for the error message.
    missingId: {
      id = R.id.btn_one_key_greeting;
      Button btnOneKeyGreeting = ViewBindings.findChildViewById(rootView, id);
      if (btnOneKeyGreeting == null) {
        break missingId;
      }

      id = R.id.cb_never_show_today;
      CheckBox cbNeverShowToday = ViewBindings.findChildViewById(rootView, id);
      if (cbNeverShowToday == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. A root of another
      // type that has all four children therefore fails here with ClassCastException rather than
      // with the missing-view message.
      return new DialogTodayFateGirlsBinding((ConstraintLayout) rootView, btnOneKeyGreeting,
          cbNeverShowToday, ivClose, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
