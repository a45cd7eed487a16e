/*
 * Inflates or binds the fragment_publish layout, a ConstraintLayout root holding a CheckBox, a
 * content EditText, a LinearLayout, a nested ConstraintLayout, a RecyclerView and a TextView, each
 * kept as a final field. Each inflate path ends in bind, which looks the six children up in a set
 * order and throws, naming the first one absent. One of those ids is read from the core UI
 * module's R class rather than this feature's.
 */
package com.tech.android.apps.heartline.feature.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.interesting.R;

public final class FragmentPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbStatement;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEditContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContentLength;

  private FragmentPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbStatement, @NonNull EditText etContent,
      @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutEditContent,
      @NonNull RecyclerView rvList, @NonNull TextView tvContentLength) {
    this.rootView = rootView;
    this.cbStatement = cbStatement;
    this.etContent = etContent;
    this.layoutContent = layoutContent;
    this.layoutEditContent = layoutEditContent;
    this.rvList = rvList;
    this.tvContentLength = tvContentLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take its layout params from
    // parent. The manual addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cb_statement;
      CheckBox cbStatement = ViewBindings.findChildViewById(rootView, id);
      if (cbStatement == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The id constant is read from the core UI module's R class rather than this feature's, so
      // the view here is expected to carry that resource id. When it is missing, the message names
      // that core resource.
      id = com.tech.android.apps.heartline.core.ui.R.id.layout_edit_content;
      ConstraintLayout layoutEditContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      // Both the root and layoutEditContent are ConstraintLayouts, but they are distinct objects.
      // The root comes from the cast, and the inner one from a lookup that searches only below the
      // root.
      return new FragmentPublishBinding((ConstraintLayout) rootView, cbStatement, etContent,
          layoutContent, layoutEditContent, rvList, tvContentLength);
    }
    // Any of the six ids can land here. An id value unknown to the resources would make
    // getResourceName throw Resources.NotFoundException instead of this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
