/*
 * Binds the views of the dialog_edit_voice_tag layout to typed fields so callers can use them
 * without repeated lookups. Callers either inflate the layout, which then calls bind, or call bind
 * on an existing root. bind finds each of the six required child views by ID and throws, naming
 * the missing ID, if any one is absent. The binding is immutable once built.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.my.R;

public final class DialogEditVoiceTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final ImageView imvCloseDialog;

  @NonNull
  public final ConstraintLayout layoutEditContent;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvTip;

  private DialogEditVoiceTagBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etTag, @NonNull ImageView imvCloseDialog,
      @NonNull ConstraintLayout layoutEditContent, @NonNull TextView tvContentLength,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etTag = etTag;
    this.imvCloseDialog = imvCloseDialog;
    this.layoutEditContent = layoutEditContent;
    this.tvContentLength = tvContentLength;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditVoiceTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditVoiceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself; the parent is still used
    // to create the root's layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_edit_voice_tag, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditVoiceTagBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_tag;
      EditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.imv_close_dialog;
      ImageView imvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imvCloseDialog == null) {
        break missingId;
      }

      // This ID comes from the core.ui module's R class, not this feature's R class.
      id = com.tech.android.apps.heartline.core.ui.R.id.layout_edit_content;
      ConstraintLayout layoutEditContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditContent == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogEditVoiceTagBinding((ConstraintLayout) rootView, btnConfirm, etTag,
          imvCloseDialog, layoutEditContent, tvContentLength, tvTip);
    }
    // Example: if btn_confirm is found but et_tag is not, id still equals R.id.et_tag here, so the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
