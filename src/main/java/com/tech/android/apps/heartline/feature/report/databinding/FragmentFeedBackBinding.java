/*
 * Inflates the fragment_feed_back layout and holds typed references to six of its descendant views
 * plus the LinearLayout root. Both inflate overloads funnel into bind. bind looks up each required
 * ID in a fixed order and either returns a fully populated binding or throws, naming the first ID
 * it could not find. The fields are final and set once in the private constructor, so a binding
 * only exists when every view was found.
 */
package com.tech.android.apps.heartline.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.report.R;

public final class FragmentFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView tvProvideEvidence;

  private FragmentFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutEditContent,
      @NonNull RecyclerView rvList, @NonNull TextView tvContentLength,
      @NonNull TextView tvProvideEvidence) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layoutContent = layoutContent;
    this.layoutEditContent = layoutEditContent;
    this.rvList = rvList;
    this.tvContentLength = tvContentLength;
    this.tvProvideEvidence = tvProvideEvidence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which uses the parent only for layout
    // params. Attaching happens through addView below, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id set to the missing view. For example, if et_content is found but layout_content is
    // not, the exception names layout_content and the later IDs are never checked.
    missingId: {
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

      // This ID is declared in the core.ui module's resources rather than in this module's R.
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

      id = R.id.tv_provide_evidence;
      TextView tvProvideEvidence = ViewBindings.findChildViewById(rootView, id);
      if (tvProvideEvidence == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root view type throws
      // ClassCastException here.
      return new FragmentFeedBackBinding((LinearLayout) rootView, etContent, layoutContent,
          layoutEditContent, rvList, tvContentLength, tvProvideEvidence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
