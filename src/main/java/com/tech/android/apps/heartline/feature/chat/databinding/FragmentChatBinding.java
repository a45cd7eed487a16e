/*
 * Inflates or attaches the chat screen layout and resolves its ten named children into typed final
 * fields, so callers reach those views without further lookups. Both inflate overloads end in
 * bind. bind checks each child in a fixed order, wraps the toolbar include in its own binding, and
 * either returns a fully populated instance or throws naming the first absent id. The root passed
 * to bind must be a ConstraintLayout, because bind casts it to that type.
 */
package com.tech.android.apps.heartline.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.databinding.LayoutToolbarBinding;
import com.tech.android.apps.heartline.core.ui.view.GiftView;
import com.tech.android.apps.heartline.feature.chat.R;
import com.tech.android.apps.heartline.feature.chat.ui.ChatExtendPanel;
import com.tech.android.apps.heartline.feature.chat.ui.ChatInputPanel;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GiftView giftView;

  @NonNull
  public final ImageView imvChatBackground;

  @NonNull
  public final ImageView ivCloseWarn;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ChatExtendPanel layoutExtendPanel;

  @NonNull
  public final ChatInputPanel layoutInputPanel;

  /**
   * Holds the nested binding for the included toolbar layout rather than the raw included View, so
   * the toolbar's children are reached through that object.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llChatHint;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvChatHint;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull GiftView giftView,
      @NonNull ImageView imvChatBackground, @NonNull ImageView ivCloseWarn,
      @NonNull LinearLayout layoutContent, @NonNull ChatExtendPanel layoutExtendPanel,
      @NonNull ChatInputPanel layoutInputPanel, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull LinearLayout llChatHint, @NonNull RecyclerView rvList,
      @NonNull TextView tvChatHint) {
    this.rootView = rootView;
    this.giftView = giftView;
    this.imvChatBackground = imvChatBackground;
    this.ivCloseWarn = ivCloseWarn;
    this.layoutContent = layoutContent;
    this.layoutExtendPanel = layoutExtendPanel;
    this.layoutInputPanel = layoutInputPanel;
    this.layoutToolbar = layoutToolbar;
    this.llChatHint = llChatHint;
    this.rvList = rvList;
    this.tvChatHint = tvChatHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while leaving attachment to the next step; attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error names it.
    int id;
    // Example: if the layout lacks both gift_view and rv_list, the first check breaks out while id
    // still holds gift_view, so only that name appears in the message.
    missingId: {
      id = R.id.gift_view;
      GiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.imv_chat_background;
      ImageView imvChatBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvChatBackground == null) {
        break missingId;
      }

      id = R.id.iv_close_warn;
      ImageView ivCloseWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarn == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_extend_panel;
      ChatExtendPanel layoutExtendPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtendPanel == null) {
        break missingId;
      }

      id = R.id.layout_input_panel;
      ChatInputPanel layoutInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPanel == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Found as a plain View because the toolbar binding builds its own typed fields from the
      // include's root at the next step.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_chat_hint;
      LinearLayout llChatHint = ViewBindings.findChildViewById(rootView, id);
      if (llChatHint == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_chat_hint;
      TextView tvChatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHint == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast still throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new FragmentChatBinding((ConstraintLayout) rootView, giftView, imvChatBackground,
          ivCloseWarn, layoutContent, layoutExtendPanel, layoutInputPanel, binding_layoutToolbar,
          llChatHint, rvList, tvChatHint);
    }
    // Runs only after a break, because the success path returns inside the block; getResourceName
    // turns the id left by the failing step into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
