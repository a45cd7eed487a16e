/*
 * Inflates or binds the dialog_input layout, a RelativeLayout root holding a send button, a
 * comment EditText and a LinearLayout, and keeps those views as final fields. Both inflate
 * overloads end in bind, which looks up each child by id. Callers get either a fully populated
 * binding or an exception naming the first view it could not find.
 */
package com.tech.android.apps.heartline.feature.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.interesting.R;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSendComment;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llCommentRoot;

  @NonNull
  public final RelativeLayout rl;

  private DialogInputBinding(@NonNull RelativeLayout rootView, @NonNull Button btSendComment,
      @NonNull EditText etComment, @NonNull LinearLayout llCommentRoot,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.btSendComment = btSendComment;
    this.etComment = etComment;
    this.llCommentRoot = llCommentRoot;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it.
    // Attaching happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_send_comment;
      Button btSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btSendComment == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_root;
      LinearLayout llCommentRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCommentRoot == null) {
        break missingId;
      }

      // rl and rootView end up as the same RelativeLayout object, so rl and getRoot() return one
      // view. A root of any other type fails this cast with ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new DialogInputBinding((RelativeLayout) rootView, btSendComment, etComment,
          llCommentRoot, rl);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
