/*
 * Inflates the fragment_report layout and exposes its LinearLayout root and six required
 * descendants as final fields, matching the feed-back binding view for view. Callers either use
 * one of the two inflate overloads or wrap an existing view with bind. Every path ends in bind,
 * which resolves the views in declaration order and refuses to build a partial binding.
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

public final class FragmentReportBinding implements ViewBinding {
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

  private FragmentReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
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
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to produce layout params,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned View is the layout root itself
    // rather than the parent. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps to the throw after this block with id still holding the ID just
    // searched, and the message is built from that ID's full resource name. For example, a missing
    // tv_content_length is reported by name, and tv_provide_evidence is never looked up.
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

      // Unlike the other IDs, this one comes from the core.ui module's R class.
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

      return new FragmentReportBinding((LinearLayout) rootView, etContent, layoutContent,
          layoutEditContent, rvList, tvContentLength, tvProvideEvidence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
