/*
 * Binds the pop_gift layout, a LinearLayout root containing a GiftView found by id. inflate builds
 * the tree and delegates to bind. bind returns the binding if giftView is present and otherwise
 * throws NullPointerException naming the id.
 */
package com.tech.android.apps.heartline.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.R;
import com.tech.android.apps.heartline.core.ui.view.GiftView;

public final class PopGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The custom view from the ui view package; callers reach it through this field instead of
   * searching the tree.
   */
  @NonNull
  public final GiftView giftView;

  private PopGiftBinding(@NonNull LinearLayout rootView, @NonNull GiftView giftView) {
    this.rootView = rootView;
    this.giftView = giftView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the layout root comes back, and addView attaches it only when asked. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.pop_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The single lookup; its absence is the only way to reach the throw below.
      id = R.id.giftView;
      GiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new PopGiftBinding((LinearLayout) rootView, giftView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
