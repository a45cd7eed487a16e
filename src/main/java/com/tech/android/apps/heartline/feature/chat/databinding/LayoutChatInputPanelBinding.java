/*
 * Binds the layout_chat_input_panel layout, a LinearLayout whose two children are included
 * layouts. Instead of raw views, bind wraps each found child in its own binding,
 * LayoutInputFieldBinding and LayoutInputToolbarBinding. Those bindings check their own children
 * in turn. The panel holder therefore gives access to the text field and the toolbar buttons
 * through its two fields.
 */
package com.tech.android.apps.heartline.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.chat.R;

public final class LayoutChatInputPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its getRoot() is the view found under layout_input_field in this panel.
   */
  @NonNull
  public final LayoutInputFieldBinding layoutInputField;

  @NonNull
  public final LayoutInputToolbarBinding layoutInputToolbar;

  private LayoutChatInputPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutInputFieldBinding layoutInputField,
      @NonNull LayoutInputToolbarBinding layoutInputToolbar) {
    this.rootView = rootView;
    this.layoutInputField = layoutInputField;
    this.layoutInputToolbar = layoutInputToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the panel root comes back for bind. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_input_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatInputPanelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the include that was absent.
      id = R.id.layout_input_field;
      View layoutInputField = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputField == null) {
        break missingId;
      }
      // LayoutInputFieldBinding.bind checks its four children right away, before the toolbar is
      // looked up. If one is missing, it throws its own NullPointerException naming the inner id,
      // such as et_input, which bypasses the error below.
      LayoutInputFieldBinding binding_layoutInputField = LayoutInputFieldBinding.bind(layoutInputField);

      id = R.id.layout_input_toolbar;
      View layoutInputToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputToolbar == null) {
        break missingId;
      }
      // Likewise, a missing toolbar button, for example imb_gift_action, is reported by
      // LayoutInputToolbarBinding.bind, not by this method.
      LayoutInputToolbarBinding binding_layoutInputToolbar = LayoutInputToolbarBinding.bind(layoutInputToolbar);

      return new LayoutChatInputPanelBinding((LinearLayout) rootView, binding_layoutInputField,
          binding_layoutInputToolbar);
    }
    // Reached only when an include root itself is missing. For example, if layout_input_toolbar is
    // missing, the name ends in id/layout_input_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
