/*
 * Exposes sixteen views of qp_item_conversation_top as final public fields, filled once by the
 * protected constructor. The static inflate overloads create the tree from
 * R.layout.qp_item_conversation_top, and the bind overloads wrap a tree already inflated from that
 * layout. Both go through ViewDataBinding, which returns the concrete binding typed as this class.
 * No variables are declared, so the binding only locates views.
 */
package com.syvetia.ydy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvetia.ydy.R;

@SuppressWarnings("unchecked")
public abstract class QpItemConversationTopBinding extends ViewDataBinding {

  /**
   * Despite the tv suffix this is an ImageView, and the same holds for msgTv and noticeTv.
   */
  @NonNull
  public final ImageView commentTv;

  /**
   * A plain View, not a TextView or a layout; the same holds for msgView and noticeView.
   */
  @NonNull
  public final View commentView;

  @NonNull
  public final ImageView ivChatFamilyRight;

  @NonNull
  public final ImageView ivChatSquareRight;

  @NonNull
  public final RelativeLayout layoutChatFamily;

  @NonNull
  public final RelativeLayout layoutChatFamilyLogo;

  @NonNull
  public final RelativeLayout layoutChatSquare;

  @NonNull
  public final RelativeLayout layoutChatSquareLogo;

  @NonNull
  public final ImageView msgTv;

  @NonNull
  public final View msgView;

  @NonNull
  public final ImageView noticeTv;

  @NonNull
  public final View noticeView;

  /**
   * Despite the rl prefix, rlAuthority, rlComment and rlSystem are LinearLayouts.
   */
  @NonNull
  public final LinearLayout rlAuthority;

  @NonNull
  public final LinearLayout rlComment;

  @NonNull
  public final LinearLayout rlSystem;

  @NonNull
  public final TextView tvSquareTotalNumber;

  /**
   * Parameters are assigned to fields in the order given. Several share a type, such as four
   * RelativeLayouts and three ImageViews, so a caller passing them out of order would compile but
   * put the wrong view in a field.
   */
  protected QpItemConversationTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commentTv, View commentView, ImageView ivChatFamilyRight,
      ImageView ivChatSquareRight, RelativeLayout layoutChatFamily, RelativeLayout layoutChatFamilyLogo,
      RelativeLayout layoutChatSquare, RelativeLayout layoutChatSquareLogo, ImageView msgTv,
      View msgView, ImageView noticeTv, View noticeView, LinearLayout rlAuthority,
      LinearLayout rlComment, LinearLayout rlSystem, TextView tvSquareTotalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTv = commentTv;
    this.commentView = commentView;
    this.ivChatFamilyRight = ivChatFamilyRight;
    this.ivChatSquareRight = ivChatSquareRight;
    this.layoutChatFamily = layoutChatFamily;
    this.layoutChatFamilyLogo = layoutChatFamilyLogo;
    this.layoutChatSquare = layoutChatSquare;
    this.layoutChatSquareLogo = layoutChatSquareLogo;
    this.msgTv = msgTv;
    this.msgView = msgView;
    this.noticeTv = noticeTv;
    this.noticeView = noticeView;
    this.rlAuthority = rlAuthority;
    this.rlComment = rlComment;
    this.rlSystem = rlSystem;
    this.tvSquareTotalNumber = tvSquareTotalNumber;
  }

  @NonNull
  public static QpItemConversationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null. root provides layout
    // params, and when attachToRoot is true the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QpItemConversationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.qp_item_conversation_top with the given component and
    // returns the binding typed as this class.
    return ViewDataBinding.<QpItemConversationTopBinding>inflateInternal(inflater, R.layout.qp_item_conversation_top, root, attachToRoot, component);
  }

  @NonNull
  public static QpItemConversationTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QpItemConversationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QpItemConversationTopBinding>inflateInternal(inflater, R.layout.qp_item_conversation_top, null, false, component);
  }

  public static QpItemConversationTopBinding bind(@NonNull View view) {
    // The view must come from qp_item_conversation_top, because the lookup is keyed to that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QpItemConversationTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a ViewDataBinding, and this cast narrows it to this class.
    return (QpItemConversationTopBinding)bind(component, view, R.layout.qp_item_conversation_top);
  }
}
