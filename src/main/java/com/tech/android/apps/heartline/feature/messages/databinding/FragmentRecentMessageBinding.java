/*
 * Inflates fragment_recent_message and binds its two RecyclerViews, rv_recent_contact and
 * rv_recommend_girls, to typed fields beside the LinearLayout root. inflate passes its result to
 * bind, which returns a binding only when both lists are present and throws otherwise.
 */
package com.tech.android.apps.heartline.feature.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.messages.R;

public final class FragmentRecentMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvRecentContact;

  public final RecyclerView rvRecommendGirls;

  private FragmentRecentMessageBinding(LinearLayout rootView,
      RecyclerView rvRecentContact, RecyclerView rvRecommendGirls) {
    this.rootView = rootView;
    this.rvRecentContact = rvRecentContact;
    this.rvRecommendGirls = rvRecommendGirls;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRecentMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRecentMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params, and the inflater never attaches, so bind
    // gets the layout root rather than parent. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_recent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rv_recent_contact is checked first, so if both lists are missing only its name appears in the
   * exception.
   */
  public static FragmentRecentMessageBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.rv_recent_contact;
      RecyclerView rvRecentContact = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentContact == null) {
        break missingId;
      }

      id = R.id.rv_recommend_girls;
      RecyclerView rvRecommendGirls = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendGirls == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when both
      // lists were found.
      return new FragmentRecentMessageBinding((LinearLayout) rootView, rvRecentContact,
          rvRecommendGirls);
    }
    // getResourceName gives the full name of the failing id. If only the second list is absent,
    // the message ends with a name in package:id/rv_recommend_girls form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
