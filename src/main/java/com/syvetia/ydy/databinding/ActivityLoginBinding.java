/*
 * Exposes the views of the activity_login layout as typed public fields, so callers reach each
 * EditText, container and image without searching the tree. The static inflate overloads build the
 * tree from R.layout.activity_login, and the bind overloads attach to a tree already inflated from
 * that layout. Both routes go through ViewDataBinding, which constructs the concrete subclass, and
 * that subclass fills every field once in this constructor. The layout declares no variables, so
 * the binding only locates views and never writes to them.
 */
package com.syvetia.ydy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.util.view.MySpannableTextView;
import com.syvetia.ydy.R;

@SuppressWarnings("unchecked")
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * Despite the iv prefix this is a RelativeLayout; the implementing class fills it with the root
   * view of the layout, binding slot 0.
   */
  @NonNull
  public final RelativeLayout ivLoginBg;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginTop;

  @NonNull
  public final ImageView ivLoginWeixin;

  @NonNull
  public final ImageView ivTipAgreement;

  @NonNull
  public final LinearLayout layoutAccountLogin;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutCodeLogin;

  @NonNull
  public final LinearLayout layoutLoginMode;

  @NonNull
  public final FrameLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final LinearLayout layoutTipAgreement;

  @NonNull
  public final RelativeLayout rlLoginBottom;

  @NonNull
  public final RelativeLayout rlLoginCenter;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvOneClickLogin;

  @NonNull
  public final TextView tvPwdForget;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSelectInter;

  @NonNull
  public final TextView tvSelectOuter;

  /**
   * Holds an ImageView, not a TextView, so code using it must follow the declared type rather than
   * the tv prefix.
   */
  @NonNull
  public final ImageView tvSure;

  /**
   * Declared as a LinearLayout, so it is a container and not a text view.
   */
  @NonNull
  public final LinearLayout tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final MySpannableTextView tvTipAgreement;

  /**
   * Each parameter is assigned once to its final field. The argument order must match the order in
   * which the implementing class casts its binding slots: swapping two parameters of the same
   * type, such as two LinearLayouts or two TextViews, would still compile but would put the wrong
   * view in the field. _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPassword, EditText etPhone, RelativeLayout ivLoginBg,
      ImageView ivLoginQq, ImageView ivLoginTop, ImageView ivLoginWeixin, ImageView ivTipAgreement,
      LinearLayout layoutAccountLogin, LinearLayout layoutCode, LinearLayout layoutCodeLogin,
      LinearLayout layoutLoginMode, FrameLayout layoutPassword, LinearLayout layoutSelect,
      LinearLayout layoutTipAgreement, RelativeLayout rlLoginBottom, RelativeLayout rlLoginCenter,
      TextView tvAccountLogin, TextView tvCode, TextView tvCodeLogin, TextView tvOneClickLogin,
      TextView tvPwdForget, TextView tvRegister, TextView tvSelectInter, TextView tvSelectOuter,
      ImageView tvSure, LinearLayout tvTip1, TextView tvTip2, MySpannableTextView tvTipAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivLoginBg = ivLoginBg;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginTop = ivLoginTop;
    this.ivLoginWeixin = ivLoginWeixin;
    this.ivTipAgreement = ivTipAgreement;
    this.layoutAccountLogin = layoutAccountLogin;
    this.layoutCode = layoutCode;
    this.layoutCodeLogin = layoutCodeLogin;
    this.layoutLoginMode = layoutLoginMode;
    this.layoutPassword = layoutPassword;
    this.layoutSelect = layoutSelect;
    this.layoutTipAgreement = layoutTipAgreement;
    this.rlLoginBottom = rlLoginBottom;
    this.rlLoginCenter = rlLoginCenter;
    this.tvAccountLogin = tvAccountLogin;
    this.tvCode = tvCode;
    this.tvCodeLogin = tvCodeLogin;
    this.tvOneClickLogin = tvOneClickLogin;
    this.tvPwdForget = tvPwdForget;
    this.tvRegister = tvRegister;
    this.tvSelectInter = tvSelectInter;
    this.tvSelectOuter = tvSelectOuter;
    this.tvSure = tvSure;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTipAgreement = tvTipAgreement;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which may be null. root supplies
   * the layout params, and when attachToRoot is true the new tree is also added to root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login, binds it with the given component, and
    // returns the generated implementation typed as this class.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes are not
    // resolved until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Intended for a view already inflated from activity_login, for example by setContentView.
   * Binding is keyed to that layout id, so the view must come from this layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind looks up the binding by layout id and returns a ViewDataBinding, so this
    // cast narrows it to this class.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
