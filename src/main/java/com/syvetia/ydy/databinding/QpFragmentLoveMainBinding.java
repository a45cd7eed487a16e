/*
 * Gives typed access to six views of qp_fragment_love_main: a title row, a ViewPagerIndicator2,
 * two images, a ViewPager and a HomeRewardLayout. No variables are declared, so the binding only
 * locates views. inflate creates the tree from R.layout.qp_fragment_love_main, and bind wraps a
 * tree already built from that layout. Both go through ViewDataBinding, which constructs the
 * generated subclass.
 */
package com.syvetia.ydy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.britevan.commonview.view.ViewPagerIndicator2;
import com.britevan.main.view.HomeRewardLayout;
import com.syvetia.ydy.R;

@SuppressWarnings("unchecked")
public abstract class QpFragmentLoveMainBinding extends ViewDataBinding {

  @NonNull
  public final ViewPagerIndicator2 indicator2;

  @NonNull
  public final ImageView ivOneBigSwitch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final HomeRewardLayout layoutHomeReward;

  /**
   * Despite the rl prefix, this field is declared as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Every field is set once here. The implementing class must pass the views in exactly this
   * order; the two ImageView parameters could be swapped without any compile error.
   */
  protected QpFragmentLoveMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerIndicator2 indicator2, ImageView ivOneBigSwitch, ImageView ivSearch,
      HomeRewardLayout layoutHomeReward, LinearLayout rlTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator2 = indicator2;
    this.ivOneBigSwitch = ivOneBigSwitch;
    this.ivSearch = ivSearch;
    this.layoutHomeReward = layoutHomeReward;
    this.rlTitle = rlTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static QpFragmentLoveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null. When attachToRoot is
    // true, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QpFragmentLoveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QpFragmentLoveMainBinding>inflateInternal(inflater, R.layout.qp_fragment_love_main, root, attachToRoot, component);
  }

  @NonNull
  public static QpFragmentLoveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QpFragmentLoveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root's layout params stay unresolved until the caller
    // adds the view.
    return ViewDataBinding.<QpFragmentLoveMainBinding>inflateInternal(inflater, R.layout.qp_fragment_love_main, null, false, component);
  }

  public static QpFragmentLoveMainBinding bind(@NonNull View view) {
    // The view must have been inflated from qp_fragment_love_main, because the binding is looked
    // up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QpFragmentLoveMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the static bind returns to this class.
    return (QpFragmentLoveMainBinding)bind(component, view, R.layout.qp_fragment_love_main);
  }
}
