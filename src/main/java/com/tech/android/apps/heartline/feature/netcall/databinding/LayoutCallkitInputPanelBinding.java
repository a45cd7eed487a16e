/*
 * Binds the call kit input panel, a LinearLayout holding a text field plus emoji and send image
 * buttons. inflate creates it from R.layout.layout_callkit_input_panel. bind finds the three
 * children under the root in order, then either returns a holder with all of them or throws on the
 * first one that is absent.
 */
package com.tech.android.apps.heartline.feature.netcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.netcall.R;

/**
 * Represents CallKit Input Panel Layout.<br/>
 */
public final class LayoutCallkitInputPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageButton imbEmojiAction;

  @NonNull
  public final ImageButton imbSendAction;

  private LayoutCallkitInputPanelBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageButton imbEmojiAction, @NonNull ImageButton imbSendAction) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imbEmojiAction = imbEmojiAction;
    this.imbSendAction = imbSendAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallkitInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallkitInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the panel's own root for bind to cast. Attaching is left
    // to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_callkit_input_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallkitInputPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup so that, on break, it names the view that was not found.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.imb_emoji_action;
      ImageButton imbEmojiAction = ViewBindings.findChildViewById(rootView, id);
      if (imbEmojiAction == null) {
        break missingId;
      }

      id = R.id.imb_send_action;
      ImageButton imbSendAction = ViewBindings.findChildViewById(rootView, id);
      if (imbSendAction == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException here, after the lookups have succeeded.
      return new LayoutCallkitInputPanelBinding((LinearLayout) rootView, etInput, imbEmojiAction,
          imbSendAction);
    }
    // Example: if et_input exists but imb_emoji_action does not, imb_send_action is never searched
    // and the message names imb_emoji_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
