/*
 * Binds the layout_input_dialog layout. Its LinearLayout root holds a confirm button, an EditText
 * and a title text. inflate builds the tree and may attach it, then bind finds the three children
 * in order. The first missing child causes a NullPointerException with its resource name, so every
 * field is non-null on a returned instance.
 */
package com.tech.android.apps.heartline.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.R;

public final class LayoutInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as EditText; bind's lookup of et_input must find an EditText, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  private LayoutInputDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etInput, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the separate addView attaches the root so that bind
    // receives it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutInputDialogBinding((LinearLayout) rootView, btnConfirm, etInput, tvTitle);
    }
    // Because btn_confirm is checked first, a layout lacking both btn_confirm and tv_title reports
    // btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
