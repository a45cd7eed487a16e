/*
 * Gives typed access to the view_live_slide layout, which exposes no views by id, so the class
 * holds no fields and offers only inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_live_slide, and the
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent().
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;

public abstract class ViewLiveSlideBinding extends ViewDataBinding {

  protected ViewLiveSlideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root supplies only layout params and the root view is not added to
   * it.
   */
  public static ViewLiveSlideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLiveSlideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveSlideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_live_slide, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewLiveSlideBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_live_slide, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_live_slide for the cast to hold.
   */
  public static ViewLiveSlideBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveSlideBinding bind(View view, Object component) {
    return (ViewLiveSlideBinding)bind(component, view, R.layout.view_live_slide);
  }
}
