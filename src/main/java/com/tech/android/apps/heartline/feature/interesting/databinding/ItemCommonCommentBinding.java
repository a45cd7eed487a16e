/*
 * Holds direct references to the views of the item_common_comment layout. Both inflate methods
 * build the view tree and pass its root to bind, which looks up nine required views by id in a
 * fixed order and only then calls the private constructor, so every field of a returned binding is
 * non-null. A missing view ends binding with a NullPointerException that names its id.
 */
package com.tech.android.apps.heartline.feature.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.interesting.R;

public final class ItemCommonCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout because bind casts the given root to that type; a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cvNoteUserHead;

  @NonNull
  public final ImageView ivCommentNote;

  @NonNull
  public final LinearLayout llDeleteNote;

  @NonNull
  public final LinearLayout llNoteComment;

  @NonNull
  public final RecyclerView rvNoteComment;

  @NonNull
  public final TextView tvCommentNote;

  @NonNull
  public final TextView tvCourseNoteTime;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteUserName;

  private ItemCommonCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cvNoteUserHead, @NonNull ImageView ivCommentNote,
      @NonNull LinearLayout llDeleteNote, @NonNull LinearLayout llNoteComment,
      @NonNull RecyclerView rvNoteComment, @NonNull TextView tvCommentNote,
      @NonNull TextView tvCourseNoteTime, @NonNull TextView tvNoteContent,
      @NonNull TextView tvNoteUserName) {
    this.rootView = rootView;
    this.cvNoteUserHead = cvNoteUserHead;
    this.ivCommentNote = ivCommentNote;
    this.llDeleteNote = llDeleteNote;
    this.llNoteComment = llNoteComment;
    this.rvNoteComment = rvNoteComment;
    this.tvCommentNote = tvCommentNote;
    this.tvCourseNoteTime = tvCourseNoteTime;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteUserName = tvNoteUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is left unattached and its XML layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, since true would make the inflater
    // return the parent instead of the layout's root, which bind needs; the parent is still passed
    // so the root gets matching layout parameters.
    View root = inflater.inflate(R.layout.item_common_comment, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still holding the view that was not found; lookups stop at the first gap, so only one
    // missing view is reported.
    missingId: {
      id = R.id.cv_note_user_head;
      ImageView cvNoteUserHead = ViewBindings.findChildViewById(rootView, id);
      if (cvNoteUserHead == null) {
        break missingId;
      }

      id = R.id.iv_comment_note;
      ImageView ivCommentNote = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentNote == null) {
        break missingId;
      }

      id = R.id.ll_delete_note;
      LinearLayout llDeleteNote = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteNote == null) {
        break missingId;
      }

      id = R.id.ll_note_comment;
      LinearLayout llNoteComment = ViewBindings.findChildViewById(rootView, id);
      if (llNoteComment == null) {
        break missingId;
      }

      id = R.id.rv_note_comment;
      RecyclerView rvNoteComment = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_note;
      TextView tvCommentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNote == null) {
        break missingId;
      }

      id = R.id.tv_course_note_time;
      TextView tvCourseNoteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNoteTime == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      TextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_user_name;
      TextView tvNoteUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteUserName == null) {
        break missingId;
      }

      return new ItemCommonCommentBinding((LinearLayout) rootView, cvNoteUserHead, ivCommentNote,
          llDeleteNote, llNoteComment, rvNoteComment, tvCommentNote, tvCourseNoteTime,
          tvNoteContent, tvNoteUserName);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing tv_note_content yields
    // "Missing required view with ID: <package>:id/tv_note_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
