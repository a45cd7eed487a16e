/*
 * Binds the layout_input_field layout: a LinearLayout holding an EditText, two image buttons and a
 * text view. It can be inflated on its own or bound to an included view, as
 * LayoutChatInputPanelBinding.bind does. Either way bind finds the four children by id in a fixed
 * order. It throws naming the first missing one, or returns a holder with final fields for all
 * four.
 */
package com.tech.android.apps.heartline.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.chat.R;

public final class LayoutInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text entry box. Reading or changing its text is left to callers.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageButton imbLeftAction;

  @NonNull
  public final ImageButton imbRightAction;

  @NonNull
  public final TextView tvVoiceMessageAction;

  /**
   * Private, so an instance is only made by bind once every child is found.
   */
  private LayoutInputFieldBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageButton imbLeftAction, @NonNull ImageButton imbRightAction,
      @NonNull TextView tvVoiceMessageAction) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imbLeftAction = imbLeftAction;
    this.imbRightAction = imbRightAction;
    this.tvVoiceMessageAction = tvVoiceMessageAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given: no container layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is this layout's root, which bind requires. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputFieldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing id available after a break. With
      // et_input absent, the search stops at once and the later three are never looked up.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.imb_left_action;
      // A found view is cast to the declared type on assignment. A view of another class throws
      // ClassCastException instead of the missing-id error.
      ImageButton imbLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (imbLeftAction == null) {
        break missingId;
      }

      id = R.id.imb_right_action;
      ImageButton imbRightAction = ViewBindings.findChildViewById(rootView, id);
      if (imbRightAction == null) {
        break missingId;
      }

      id = R.id.tv_voice_message_action;
      TextView tvVoiceMessageAction = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceMessageAction == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutInputFieldBinding((LinearLayout) rootView, etInput, imbLeftAction,
          imbRightAction, tvVoiceMessageAction);
    }
    // If tv_voice_message_action were missing, the message would end in a name of the form
    // package:id/tv_voice_message_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
