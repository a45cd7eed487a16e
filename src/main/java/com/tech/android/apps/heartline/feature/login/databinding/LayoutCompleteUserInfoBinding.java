/*
 * Binds the layout_complete_user_info layout, rooted in a LinearLayout, to eight typed views: a
 * button, two EditText fields, a RadioGroup with two RadioButtons, an ImageView and a TextView.
 * inflate creates the tree and passes it to bind, which looks up each view by its R.id value. bind
 * either returns a binding holding all eight or throws a NullPointerException naming the first ID
 * it could not find. Holders of the binding reach the views through its public final fields
 * instead of searching the tree themselves.
 */
package com.tech.android.apps.heartline.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.login.R;

public final class LayoutCompleteUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCompleteUserInfo;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etNickname;

  /**
   * radioFemale and radioMale are looked up from rootView independently of groupGender, so each
   * resolves wherever it sits below the root.
   */
  @NonNull
  public final RadioGroup groupGender;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final TextView tvRandomNickname;

  /**
   * Private, so an instance comes only from bind, which passes the views only after every lookup
   * has returned non-null.
   */
  private LayoutCompleteUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCompleteUserInfo, @NonNull EditText etBirthday,
      @NonNull EditText etNickname, @NonNull RadioGroup groupGender, @NonNull ImageView imvAvatar,
      @NonNull RadioButton radioFemale, @NonNull RadioButton radioMale,
      @NonNull TextView tvRandomNickname) {
    this.rootView = rootView;
    this.btnCompleteUserInfo = btnCompleteUserInfo;
    this.etBirthday = etBirthday;
    this.etNickname = etNickname;
    this.groupGender = groupGender;
    this.imvAvatar = imvAvatar;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.tvRandomNickname = tvRandomNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, which bind
    // needs because it casts that view to LinearLayout; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_complete_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompleteUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break out of this labelled block leaves id
    // pointing at the view that was not found. Order decides the error: if both et_nickname and
    // radio_male were missing, the third check breaks first and only et_nickname is named.
    missingId: {
      id = R.id.btn_complete_user_info;
      Button btnCompleteUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteUserInfo == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      EditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.group_gender;
      RadioGroup groupGender = ViewBindings.findChildViewById(rootView, id);
      if (groupGender == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.radio_female;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.tv_random_nickname;
      TextView tvRandomNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomNickname == null) {
        break missingId;
      }

      return new LayoutCompleteUserInfoBinding((LinearLayout) rootView, btnCompleteUserInfo,
          etBirthday, etNickname, groupGender, imvAvatar, radioFemale, radioMale, tvRandomNickname
          );
    }
    // getResourceName turns the integer ID into its resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
