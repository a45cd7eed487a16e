/*
 * Gives typed access to the views of the dialog_sign_in layout under its ConstraintLayout root: a
 * sign-in button, a header row, a RecyclerView and a day-count text. Both inflate overloads end in
 * bind. bind looks up every child by ID before the private constructor runs, so a built binding
 * holds no null view. A child missing from the layout stops binding with a NullPointerException
 * that names its resource.
 */
package com.tech.android.apps.heartline.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.home.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSignInDays;

  private DialogSignInBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignIn,
      @NonNull LinearLayout layoutHeader, @NonNull RecyclerView rvList,
      @NonNull TextView tvSignInDays) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.layoutHeader = layoutHeader;
    this.rvList = rvList;
    this.tvSignInDays = tvSignInDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself rather than parent, and
    // parent lends only its layout params. When asked, the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below while id still holds the ID
    // that failed, so the message names the first missing view in lookup order. With both rv_list
    // and tv_sign_in_days absent, only rv_list is reported.
    missingId: {
      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_days;
      TextView tvSignInDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDays == null) {
        break missingId;
      }

      return new DialogSignInBinding((ConstraintLayout) rootView, btnSignIn, layoutHeader, rvList,
          tvSignInDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
