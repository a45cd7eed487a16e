/*
 * Binds the view_input layout to typed fields for its edit field, icon and action text, so callers
 * reach these three child views without looking them up again. inflate builds the view tree and
 * passes it to bind. bind finds each child by id and either returns a binding holding them or
 * throws an exception naming the first id it could not find. The root is cast to ConstraintLayout,
 * so the layout's top-level view must be one.
 */
package com.tech.android.apps.heartline.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.login.R;

public final class ViewInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etInput;

  public final ImageView imvIcon;

  public final TextView tvAction;

  private ViewInputBinding(ConstraintLayout rootView, EditText etInput,
      ImageView imvIcon, TextView tvAction) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imvIcon = imvIcon;
    this.tvAction = tvAction;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so the binding is built the
    // same way in both cases. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.view_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewInputBinding bind(View rootView) {
    // id holds the first child view that could not be found
    int id;
    // The lookups run in the order et_input, imv_icon, tv_action. The first null result breaks out
    // with id still set to that lookup's id. The code after the block turns that id into a
    // resource name for the exception message.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new ViewInputBinding((ConstraintLayout) rootView, etInput, imvIcon, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
