/*
 * Holds direct references to eleven views of the pop_short_video_comment layout, among them an
 * EditText, a Button, a RecyclerView and a SmartRefreshLayout, beneath a LinearLayout root. Both
 * inflate methods hand the inflated root to bind, which finds each view by id in a fixed order and
 * constructs the binding only if all are present; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.tech.android.apps.heartline.feature.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tech.android.apps.heartline.feature.interesting.R;

public final class PopShortVideoCommentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; distinct from viewRoot, which bind finds by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSendComment;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCommentRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBlank;

  /**
   * Found with findChildViewById, which searches below rootView, so view_root must identify a
   * descendant rather than the root view itself.
   */
  @NonNull
  public final LinearLayout viewRoot;

  private PopShortVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSendComment, @NonNull EditText etComment, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCommentRoot, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvComment, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvTitle, @NonNull View vBlank,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.btSendComment = btSendComment;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.llCommentRoot = llCommentRoot;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvTitle = tvTitle;
    this.vBlank = vBlank;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShortVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the result is the layout's own root, which bind
    // requires; with attachToParent true a non-null parent is needed because the root is then
    // added with addView.
    View root = inflater.inflate(R.layout.pop_short_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShortVideoCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block to the throw, with id left at the failing
    // lookup. For example, if et_comment is absent the first check passes, the second breaks, and
    // later views such as rv_comment are never looked up.
    missingId: {
      id = R.id.bt_send_comment;
      Button btSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btSendComment == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_comment_root;
      LinearLayout llCommentRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCommentRoot == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The result is cast to SmartRefreshLayout on assignment, so a refreshLayout id on another
      // view type throws ClassCastException instead of a missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_blank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      id = R.id.view_root;
      LinearLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayout fails
      // this cast.
      return new PopShortVideoCommentBinding((LinearLayout) rootView, btSendComment, etComment,
          ivClose, llCommentRoot, refreshLayout, rvComment, tvComment, tvCommentCount, tvTitle,
          vBlank, viewRoot);
    }
    // Names the failing view in package:type/entry form, e.g. "Missing required view with ID:
    // <package>:id/v_blank".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
