/*
 * Binds the item_paging_data_footer layout. Its LinearLayout root holds an error text, a
 * no-more-data text, a progress bar and a retry button. inflate creates the tree and passes it to
 * bind, which looks up the four children in a fixed order and stores them. The first missing child
 * ends the lookup and raises a NullPointerException with its resource name.
 */
package com.tech.android.apps.heartline.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.R;

public final class ItemPagingDataFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView noMoreDataMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private ItemPagingDataFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsg,
      @NonNull TextView noMoreDataMsg, @NonNull ProgressBar progressBar,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.noMoreDataMsg = noMoreDataMsg;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagingDataFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagingDataFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the separate addView keeps the returned root as
    // the view to bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_paging_data_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagingDataFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.no_more_data_msg;
      TextView noMoreDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (noMoreDataMsg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The lookup's generic type is taken from this variable, so a view with this id that is not
      // a ProgressBar fails with ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemPagingDataFooterBinding((LinearLayout) rootView, errorMsg, noMoreDataMsg,
          progressBar, retryButton);
    }
    // With error_msg and no_more_data_msg present but progress_bar absent, id is R.id.progress_bar
    // at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
