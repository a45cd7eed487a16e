/*
 * Holds typed references to the twenty-one views with ids in the item_live_chat layout and offers
 * static factories that either inflate that layout or attach to an already inflated view. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_live_chat, and the concrete binding that comes back fills the fields through the
 * protected constructor. The short overloads differ from the deprecated ones only by passing
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Callers see only these final view fields; a subclass supplies their values through the
 * constructor and does the actual lookup of views in the inflated hierarchy.
 */
public abstract class ItemLiveChatBinding extends ViewDataBinding {

  public final RoundedImageView ivChatAvatar;

  public final RoundedImageView ivChatFans;

  public final ImageView ivGiftCoin;

  public final ImageView ivGuard;

  public final ImageView ivNobleAvatarFrame;

  public final ImageView ivNobleGrade;

  public final ImageView ivRandom;

  public final ImageView ivTiger0;

  public final ImageView ivTiger1;

  public final ImageView ivTiger2;

  public final ImageView ivWealthGrade;

  public final LinearLayout layoutAskReward;

  public final LinearLayout layoutChatContent;

  public final RelativeLayout layoutChatImage;

  public final FrameLayout layoutRandom;

  public final LinearLayout layoutTiger;

  public final TextView tvAskReward;

  public final TextView tvChatContent;

  public final TextView tvGuard;

  public final TextView tvNobleGrade;

  public final TextView tvTranslate;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * declaration order or views land under the wrong name; _localFieldCount goes to ViewDataBinding
   * as the number of local fields it tracks.
   */
  protected ItemLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivChatAvatar, RoundedImageView ivChatFans, ImageView ivGiftCoin,
      ImageView ivGuard, ImageView ivNobleAvatarFrame, ImageView ivNobleGrade, ImageView ivRandom,
      ImageView ivTiger0, ImageView ivTiger1, ImageView ivTiger2, ImageView ivWealthGrade,
      LinearLayout layoutAskReward, LinearLayout layoutChatContent, RelativeLayout layoutChatImage,
      FrameLayout layoutRandom, LinearLayout layoutTiger, TextView tvAskReward, TextView tvChatContent,
      TextView tvGuard, TextView tvNobleGrade, TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatAvatar = ivChatAvatar;
    this.ivChatFans = ivChatFans;
    this.ivGiftCoin = ivGiftCoin;
    this.ivGuard = ivGuard;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivRandom = ivRandom;
    this.ivTiger0 = ivTiger0;
    this.ivTiger1 = ivTiger1;
    this.ivTiger2 = ivTiger2;
    this.ivWealthGrade = ivWealthGrade;
    this.layoutAskReward = layoutAskReward;
    this.layoutChatContent = layoutChatContent;
    this.layoutChatImage = layoutChatImage;
    this.layoutRandom = layoutRandom;
    this.layoutTiger = layoutTiger;
    this.tvAskReward = tvAskReward;
    this.tvChatContent = tvChatContent;
    this.tvGuard = tvGuard;
    this.tvNobleGrade = tvNobleGrade;
    this.tvTranslate = tvTranslate;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned binding's root view
   * is not added to it.
   */
  public static ItemLiveChatBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * hierarchy itself.
   */
  public static ItemLiveChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_chat, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemLiveChatBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_chat, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of creating a new one; the view must come
   * from item_live_chat for the returned type to hold.
   */
  public static ItemLiveChatBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChatBinding bind(View view, Object component) {
    // The cast relies on ViewDataBinding.bind creating the binding class registered for
    // R.layout.item_live_chat.
    return (ItemLiveChatBinding)bind(component, view, R.layout.item_live_chat);
  }
}
