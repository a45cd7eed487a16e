/*
 * Holds final references to the 56 views with ids in the activity_home_page layout and offers
 * static factories that yield the binding, either by inflating that layout or by binding a view
 * already inflated from it. The non-deprecated factories fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding's inflateInternal
 * or bind with this layout's id and cast the result. The concrete subclass in this package is what
 * passes the views into the constructor.
 */
package com.syvetia.ydy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syvetia.ydy.R;

public abstract class ActivityHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final FlowLayout flowLayoutInterestList;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomFollow;

  @NonNull
  public final ImageView ivBottomGift;

  @NonNull
  public final ImageView ivBottomGuard;

  @NonNull
  public final ImageView ivBottomLetter;

  @NonNull
  public final ImageView ivBottomVoiceVideo;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivLiveState2;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivStar0;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  /**
   * Despite its prefix, this field is a TextView.
   */
  @NonNull
  public final TextView ivTopFollow;

  @NonNull
  public final ImageView ivWealthGrade;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutLiveState;

  @NonNull
  public final FrameLayout layoutLiveState2;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final LinearLayout layoutOne2One;

  @NonNull
  public final LinearLayout layoutSillTitle;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutTopFollow;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final RecyclerView rvUserSkillList;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvBottomLetterTa;

  /**
   * Despite its prefix, this field is an ImageView.
   */
  @NonNull
  public final ImageView tvBottomVoiceVideo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFollowTip;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSkillEvaluate;

  @NonNull
  public final TextView tvTopFollowInfo;

  @NonNull
  public final TextView tvVideoMoney;

  @NonNull
  public final TextView tvVoiceMoney;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final View viewStatusBar;

  /**
   * Despite its suffix, this field is a TextView.
   */
  @NonNull
  public final TextView voiceOrLiveIv;

  /**
   * Parameters, like the fields, run in alphabetical order of the view ids. For example, ivAvatar
   * is fourth because appBarLayout, convenientBanner and flowLayoutInterestList sort before it.
   * The subclass passes its views by position in this order, so adding, removing or reordering a
   * parameter means changing that argument list to match, or views land in the wrong fields or
   * fail their casts.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConvenientBanner convenientBanner,
      FlowLayout flowLayoutInterestList, RoundedImageView ivAvatar, ImageView ivBack,
      ImageView ivBottomFollow, ImageView ivBottomGift, ImageView ivBottomGuard,
      ImageView ivBottomLetter, ImageView ivBottomVoiceVideo, ImageView ivGrade,
      ImageView ivLiveState, ImageView ivLiveState2, ImageView ivNobleAvatarFrame,
      ImageView ivNobleGrade, ImageView ivRight, ImageView ivSex, ImageView ivStar0,
      ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4,
      TextView ivTopFollow, ImageView ivWealthGrade, RelativeLayout layoutAvatar,
      FrameLayout layoutBottom, LinearLayout layoutLiveState, FrameLayout layoutLiveState2,
      RelativeLayout layoutName, LinearLayout layoutOne2One, LinearLayout layoutSillTitle,
      LinearLayout layoutStar, LinearLayout layoutTitle, FrameLayout layoutTopFollow,
      RecyclerView rvIndicator, RecyclerView rvUserSkillList, TextView tvAge, TextView tvAppoint,
      TextView tvBottomLetterTa, ImageView tvBottomVoiceVideo, TextView tvCity,
      TextView tvFollowTip, TextView tvInfo, TextView tvInterest, TextView tvLiveState,
      TextView tvName, TextView tvOther, TextView tvSign, TextView tvSkillEvaluate,
      TextView tvTopFollowInfo, TextView tvVideoMoney, TextView tvVoiceMoney, ViewPager viewPager,
      View viewPlaceholder, View viewStatusBar, TextView voiceOrLiveIv) {
    // The root view and local field count go to ViewDataBinding unchanged, and each view reference
    // is then stored once, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.convenientBanner = convenientBanner;
    this.flowLayoutInterestList = flowLayoutInterestList;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBottomFollow = ivBottomFollow;
    this.ivBottomGift = ivBottomGift;
    this.ivBottomGuard = ivBottomGuard;
    this.ivBottomLetter = ivBottomLetter;
    this.ivBottomVoiceVideo = ivBottomVoiceVideo;
    this.ivGrade = ivGrade;
    this.ivLiveState = ivLiveState;
    this.ivLiveState2 = ivLiveState2;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivRight = ivRight;
    this.ivSex = ivSex;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivTopFollow = ivTopFollow;
    this.ivWealthGrade = ivWealthGrade;
    this.layoutAvatar = layoutAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutLiveState = layoutLiveState;
    this.layoutLiveState2 = layoutLiveState2;
    this.layoutName = layoutName;
    this.layoutOne2One = layoutOne2One;
    this.layoutSillTitle = layoutSillTitle;
    this.layoutStar = layoutStar;
    this.layoutTitle = layoutTitle;
    this.layoutTopFollow = layoutTopFollow;
    this.rvIndicator = rvIndicator;
    this.rvUserSkillList = rvUserSkillList;
    this.tvAge = tvAge;
    this.tvAppoint = tvAppoint;
    this.tvBottomLetterTa = tvBottomLetterTa;
    this.tvBottomVoiceVideo = tvBottomVoiceVideo;
    this.tvCity = tvCity;
    this.tvFollowTip = tvFollowTip;
    this.tvInfo = tvInfo;
    this.tvInterest = tvInterest;
    this.tvLiveState = tvLiveState;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvSign = tvSign;
    this.tvSkillEvaluate = tvSkillEvaluate;
    this.tvTopFollowInfo = tvTopFollowInfo;
    this.tvVideoMoney = tvVideoMoney;
    this.tvVoiceMoney = tvVoiceMoney;
    this.viewPager = viewPager;
    this.viewPlaceholder = viewPlaceholder;
    this.viewStatusBar = viewStatusBar;
    this.voiceOrLiveIv = voiceOrLiveIv;
  }

  /**
   * Inflates the layout with root as the parent. With attachToRoot true the new views are added to
   * root; when root is non-null it also supplies the layout params for the layout's top view.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is neither attached nor given layout params from a
   * parent, and the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_home_page instead of inflating a new one.
   */
  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds through ViewDataBinding.bind with this layout's id and casts the result to this type;
   * the component may be null.
   */
  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }

  /**
   * Calls inflateInternal with this layout's id and the given parent, attach flag and component,
   * then casts the result.
   */
  @Deprecated
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHomePageBinding)inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHomePageBinding)inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }
}
