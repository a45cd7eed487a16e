/*
 * Gives typed access to the three views of item_home_page_indicator, plus one bindable String,
 * mBean, whose value the implementing class writes into tvName's text. Callers set the value
 * through the abstract setBean and read it back with getBean. Instances come from the inflate and
 * bind factories, which go through ViewDataBinding using R.layout.item_home_page_indicator.
 */
package com.syvetia.ydy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvetia.ydy.R;

@SuppressWarnings("unchecked")
public abstract class ItemHomePageIndicatorBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final TextView tvName;

  /**
   * A plain View, not a TextView or a layout.
   */
  @NonNull
  public final View viewIndicator;

  @Bindable
  protected String mBean;

  protected ItemHomePageIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutIndicator, TextView tvName, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutIndicator = layoutIndicator;
    this.tvName = tvName;
    this.viewIndicator = viewIndicator;
  }

  /**
   * The generated subclass stores the value, marks it dirty and schedules a rebind, so tvName is
   * not updated inside this call.
   */
  public abstract void setBean(@Nullable String Bean);

  @Nullable
  public String getBean() {
    // Returns the stored value, which can differ from the text currently shown until the pending
    // rebind runs.
    return mBean;
  }

  @NonNull
  public static ItemHomePageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageIndicatorBinding>inflateInternal(inflater, R.layout.item_home_page_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item's layout params are resolved only once it is added to a container.
    return ViewDataBinding.<ItemHomePageIndicatorBinding>inflateInternal(inflater, R.layout.item_home_page_indicator, null, false, component);
  }

  public static ItemHomePageIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a ViewDataBinding chosen by layout id, so this cast narrows it to
    // this class.
    return (ItemHomePageIndicatorBinding)bind(component, view, R.layout.item_home_page_indicator);
  }
}
