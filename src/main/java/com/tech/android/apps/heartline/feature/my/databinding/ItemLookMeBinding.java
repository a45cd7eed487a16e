/*
 * Binds the item_look_me layout: a LinearLayout root with two ShapeBlurView views, an avatar image
 * and three text views for count, look and name. inflate creates the detached root, attaches it
 * only when asked, and delegates to bind, which looks up the six children in the order blur,
 * blur1, avatar, count, look, name and throws on the first one missing. Each found view is kept in
 * a final field next to the root.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.my.R;

import net.center.blurview.ShapeBlurView;

public final class ItemLookMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * blur and blur1 are distinct views found under separate ids; neither field refers to the other.
   */
  @NonNull
  public final ShapeBlurView blur;

  @NonNull
  public final ShapeBlurView blur1;

  @NonNull
  public final ImageView imvUserAvatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  private ItemLookMeBinding(@NonNull LinearLayout rootView, @NonNull ShapeBlurView blur,
      @NonNull ShapeBlurView blur1, @NonNull ImageView imvUserAvatar, @NonNull TextView tvCount,
      @NonNull TextView tvLook, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.blur = blur;
    this.blur1 = blur1;
    this.imvUserAvatar = imvUserAvatar;
    this.tvCount = tvCount;
    this.tvLook = tvLook;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only shapes layout parameters; the root joins parent solely
    // through addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_look_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookMeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.blur;
      ShapeBlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      // Checked after blur, so a layout missing both blur views reports blur, not blur1.
      id = R.id.blur1;
      ShapeBlurView blur1 = ViewBindings.findChildViewById(rootView, id);
      if (blur1 == null) {
        break missingId;
      }

      id = R.id.imv_user_avatar;
      ImageView imvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException.
      return new ItemLookMeBinding((LinearLayout) rootView, blur, blur1, imvUserAvatar, tvCount,
          tvLook, tvName);
    }
    // The message ends with the resource name of the id that failed, taken from the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
