/*
 * Binds the user tags layout, a LinearLayout root holding the thirteen views referenced here: five
 * ImageViews, four ConstraintLayouts and four TextViews. Their names refer to account level,
 * real-name and real-person auth, and VIP state. inflate creates the tree and hands the root to
 * bind, which resolves all thirteen ids one after another and constructs the binding only if none
 * is missing. A single absent view stops the whole bind and raises NullPointerException naming it,
 * so the layout must keep every one of these ids.
 */
package com.tech.android.apps.heartline.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.ui.R;

public final class LayoutUserTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvAccountLevel;

  @NonNull
  public final ImageView imvRealNameAuth;

  @NonNull
  public final ImageView imvRealPersonAuth;

  @NonNull
  public final ImageView imvVipState;

  @NonNull
  public final ImageView imvVipTag;

  @NonNull
  public final ConstraintLayout layoutAccountLevel;

  @NonNull
  public final ConstraintLayout layoutRealNameAuth;

  @NonNull
  public final ConstraintLayout layoutRealPersonAuth;

  @NonNull
  public final ConstraintLayout layoutVipState;

  @NonNull
  public final TextView tvAccountLevel;

  @NonNull
  public final TextView tvAccountLevelValue;

  @NonNull
  public final TextView tvRealNameAuth;

  @NonNull
  public final TextView tvRealPersonAuth;

  /**
   * Private and reached only from bind, which passes the thirteen views in field order. Several
   * parameters share a type, such as five ImageViews in a row, so swapping two arguments would
   * still compile.
   */
  private LayoutUserTagsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvAccountLevel, @NonNull ImageView imvRealNameAuth,
      @NonNull ImageView imvRealPersonAuth, @NonNull ImageView imvVipState,
      @NonNull ImageView imvVipTag, @NonNull ConstraintLayout layoutAccountLevel,
      @NonNull ConstraintLayout layoutRealNameAuth,
      @NonNull ConstraintLayout layoutRealPersonAuth, @NonNull ConstraintLayout layoutVipState,
      @NonNull TextView tvAccountLevel, @NonNull TextView tvAccountLevelValue,
      @NonNull TextView tvRealNameAuth, @NonNull TextView tvRealPersonAuth) {
    this.rootView = rootView;
    this.imvAccountLevel = imvAccountLevel;
    this.imvRealNameAuth = imvRealNameAuth;
    this.imvRealPersonAuth = imvRealPersonAuth;
    this.imvVipState = imvVipState;
    this.imvVipTag = imvVipTag;
    this.layoutAccountLevel = layoutAccountLevel;
    this.layoutRealNameAuth = layoutRealNameAuth;
    this.layoutRealPersonAuth = layoutRealPersonAuth;
    this.layoutVipState = layoutVipState;
    this.tvAccountLevel = tvAccountLevel;
    this.tvAccountLevelValue = tvAccountLevelValue;
    this.tvRealNameAuth = tvRealNameAuth;
    this.tvRealPersonAuth = tvRealPersonAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout root. When attachToParent is true, the root is
    // then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_user_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserTagsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order follows the constructor's parameters: five images, four containers, four texts.
    // Only the first missing view is reported. For example, with imv_vip_tag and tv_real_name_auth
    // both absent, the exception names imv_vip_tag.
    missingId: {
      id = R.id.imv_account_level;
      ImageView imvAccountLevel = ViewBindings.findChildViewById(rootView, id);
      if (imvAccountLevel == null) {
        break missingId;
      }

      id = R.id.imv_real_name_auth;
      ImageView imvRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (imvRealNameAuth == null) {
        break missingId;
      }

      id = R.id.imv_real_person_auth;
      ImageView imvRealPersonAuth = ViewBindings.findChildViewById(rootView, id);
      if (imvRealPersonAuth == null) {
        break missingId;
      }

      id = R.id.imv_vip_state;
      ImageView imvVipState = ViewBindings.findChildViewById(rootView, id);
      if (imvVipState == null) {
        break missingId;
      }

      id = R.id.imv_vip_tag;
      ImageView imvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (imvVipTag == null) {
        break missingId;
      }

      // The containers come next. They are typed ConstraintLayout, so a view with this id of
      // another type fails with ClassCastException at the assignment rather than reaching the
      // missing-id path.
      id = R.id.layout_account_level;
      ConstraintLayout layoutAccountLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountLevel == null) {
        break missingId;
      }

      id = R.id.layout_real_name_auth;
      ConstraintLayout layoutRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealNameAuth == null) {
        break missingId;
      }

      id = R.id.layout_real_person_auth;
      ConstraintLayout layoutRealPersonAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealPersonAuth == null) {
        break missingId;
      }

      id = R.id.layout_vip_state;
      ConstraintLayout layoutVipState = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipState == null) {
        break missingId;
      }

      // Text views come last; tv_account_level and tv_account_level_value are distinct ids and
      // both are required.
      id = R.id.tv_account_level;
      TextView tvAccountLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLevel == null) {
        break missingId;
      }

      id = R.id.tv_account_level_value;
      TextView tvAccountLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLevelValue == null) {
        break missingId;
      }

      id = R.id.tv_real_name_auth;
      TextView tvRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuth == null) {
        break missingId;
      }

      id = R.id.tv_real_person_auth;
      TextView tvRealPersonAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPersonAuth == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast needs a LinearLayout
      // root.
      return new LayoutUserTagsBinding((LinearLayout) rootView, imvAccountLevel, imvRealNameAuth,
          imvRealPersonAuth, imvVipState, imvVipTag, layoutAccountLevel, layoutRealNameAuth,
          layoutRealPersonAuth, layoutVipState, tvAccountLevel, tvAccountLevelValue, tvRealNameAuth,
          tvRealPersonAuth);
    }
    // id still holds the failing lookup's resource, converted to its full package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
