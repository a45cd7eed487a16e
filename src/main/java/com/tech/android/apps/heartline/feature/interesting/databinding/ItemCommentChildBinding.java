/*
 * Inflates or binds the item_comment_child layout, a LinearLayout root with three TextViews and an
 * ExpandableTextView held as final fields. Both inflate overloads end in bind, which resolves the
 * four ids in a fixed order. It throws, naming the first id that is absent, so a returned binding
 * has every field set.
 */
package com.tech.android.apps.heartline.feature.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.tech.android.apps.heartline.feature.interesting.R;

public final class ItemCommentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseNoteTimeSub;

  @NonNull
  public final TextView tvDeleteNoteComment;

  /**
   * This is the ExpandableTextView from the ctetin library package, not the app's widget class
   * used by FragmentInterestingDetailBinding. The layout must declare this one under
   * tv_note_content_sub.
   */
  @NonNull
  public final ExpandableTextView tvNoteContentSub;

  @NonNull
  public final TextView tvNoteReply;

  private ItemCommentChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseNoteTimeSub, @NonNull TextView tvDeleteNoteComment,
      @NonNull ExpandableTextView tvNoteContentSub, @NonNull TextView tvNoteReply) {
    this.rootView = rootView;
    this.tvCourseNoteTimeSub = tvCourseNoteTimeSub;
    this.tvDeleteNoteComment = tvDeleteNoteComment;
    this.tvNoteContentSub = tvNoteContentSub;
    this.tvNoteReply = tvNoteReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until it is
    // added somewhere, so its XML layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_course_note_time_sub;
      TextView tvCourseNoteTimeSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNoteTimeSub == null) {
        break missingId;
      }

      id = R.id.tv_delete_note_comment;
      TextView tvDeleteNoteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNoteComment == null) {
        break missingId;
      }

      id = R.id.tv_note_content_sub;
      ExpandableTextView tvNoteContentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContentSub == null) {
        break missingId;
      }

      id = R.id.tv_note_reply;
      TextView tvNoteReply = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteReply == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // LinearLayout. The four children found above are all descendants of it.
      return new ItemCommentChildBinding((LinearLayout) rootView, tvCourseNoteTimeSub,
          tvDeleteNoteComment, tvNoteContentSub, tvNoteReply);
    }
    // The first id whose lookup returned null is reported, and ids after it in the block are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
