/*
 * Wraps the inflated layout_my_header_user_relationship_combine_data view tree and exposes its
 * root plus eleven child views as typed fields. A caller gets an instance either from inflate,
 * which builds the tree from the layout resource and then delegates to bind, or by calling bind
 * directly on a root inflated elsewhere. bind resolves every child id, and it calls the private
 * constructor only when all eleven are found, so no public field on a returned instance is ever
 * null. The ConstraintLayout root is kept private and is reached through getRoot.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.my.R;

/**
 * 我的头部个人主页关注、粉丝、动态合并布局
 */
public final class LayoutMyHeaderUserRelationshipCombineDataBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which the ViewBinding interface requires; bind casts
   * it to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both dividers are bound as plain View, so only View methods such as setVisibility can be used
   * on them without a cast.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final LinearLayout layoutFollowing;

  @NonNull
  public final LinearLayout layoutNews;

  /**
   * The count and title TextViews and the three LinearLayouts are each found by their own id
   * searched from the root, so none of them depends on another being found first.
   */
  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingTitle;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so the references are
   * stored without further checks.
   */
  private LayoutMyHeaderUserRelationshipCombineDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull LinearLayout layoutFans,
      @NonNull LinearLayout layoutFollowing, @NonNull LinearLayout layoutNews,
      @NonNull TextView tvFans, @NonNull TextView tvFansTitle, @NonNull TextView tvFollowing,
      @NonNull TextView tvFollowingTitle, @NonNull TextView tvNews, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.layoutFans = layoutFans;
    this.layoutFollowing = layoutFollowing;
    this.layoutNews = layoutNews;
    this.tvFans = tvFans;
    this.tvFansTitle = tvFansTitle;
    this.tvFollowing = tvFollowing;
    this.tvFollowingTitle = tvFollowingTitle;
    this.tvNews = tvNews;
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * Returns the same root instance on every call; the override narrows the View return type of
   * ViewBinding.getRoot to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent to take layout params from and
   * is not attached anywhere.
   */
  @NonNull
  public static LayoutMyHeaderUserRelationshipCombineDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false makes LayoutInflater return the new root itself rather than
   * the parent, while passing parent still lets the root's layout params be built for it.
   * Attaching then happens with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutMyHeaderUserRelationshipCombineDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_header_user_relationship_combine_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyHeaderUserRelationshipCombineDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is declared outside the labelled block so that it still holds the failed id after a
    // break. Lookups run in declaration order and the first null stops the search, so if both
    // tv_fans and tv_news are absent, the exception names tv_fans.
    missingId: {
      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.layout_fans;
      LinearLayout layoutFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layout_following;
      LinearLayout layoutFollowing = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowing == null) {
        break missingId;
      }

      id = R.id.layout_news;
      LinearLayout layoutNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNews == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_title;
      TextView tvFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_following;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tv_following_title;
      TextView tvFollowingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingTitle == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new LayoutMyHeaderUserRelationshipCombineDataBinding((ConstraintLayout) rootView,
          dividerOne, dividerTwo, layoutFans, layoutFollowing, layoutNews, tvFans, tvFansTitle,
          tvFollowing, tvFollowingTitle, tvNews, tvNewsTitle);
    }
    // getResourceName turns the int id into the package:type/entry form, so the
    // NullPointerException message carries a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
