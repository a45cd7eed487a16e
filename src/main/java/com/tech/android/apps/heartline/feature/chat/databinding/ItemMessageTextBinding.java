/*
 * Binds the item_message_text layout: a LinearLayout root holding the message text and a
 * translation area with its own container, Material progress spinner and result text. inflate
 * creates the tree and hands its root to bind. bind resolves the four children by id in order and
 * either returns a holder of all of them or throws, naming the first id it could not find.
 */
package com.tech.android.apps.heartline.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tech.android.apps.heartline.feature.chat.R;

public final class ItemMessageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTranslate;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final CircularProgressIndicator progressTranslating;

  @NonNull
  public final TextView tvTranslateResult;

  /**
   * Private, so an instance exists only after bind has found all four children.
   */
  private ItemMessageTextBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutTranslate, @NonNull TextView messageContent,
      @NonNull CircularProgressIndicator progressTranslating, @NonNull TextView tvTranslateResult) {
    this.rootView = rootView;
    this.layoutTranslate = layoutTranslate;
    this.messageContent = messageContent;
    this.progressTranslating = progressTranslating;
    this.tvTranslateResult = tvTranslateResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this call returns the layout root rather than the
    // parent. When attachToParent is true it is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Each step stores the id first, so a break leaves in id the one lookup that failed and the
      // error below can name it.
      id = R.id.layout_translate;
      ConstraintLayout layoutTranslate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslate == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.progress_translating;
      // The found view is cast to the declared type on assignment. A view of another class under
      // this id throws ClassCastException here instead of breaking to the error below.
      CircularProgressIndicator progressTranslating = ViewBindings.findChildViewById(rootView, id);
      if (progressTranslating == null) {
        break missingId;
      }

      id = R.id.tv_translate_result;
      TextView tvTranslateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateResult == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must be a LinearLayout or
      // the cast throws.
      return new ItemMessageTextBinding((LinearLayout) rootView, layoutTranslate, messageContent,
          progressTranslating, tvTranslateResult);
    }
    // getResourceName turns the int id into a readable name. If progress_translating were missing,
    // the message would end in a name of the form package:id/progress_translating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
