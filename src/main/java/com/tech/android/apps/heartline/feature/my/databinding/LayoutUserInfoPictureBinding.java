/*
 * Binds the user info picture layout. inflate builds the view tree from
 * R.layout.layout_user_info_picture and hands its root to bind. bind finds the RecyclerView with
 * ID rv_my_pictures under that root and stores both views in final fields. Callers reach the list
 * through rvMyPictures and the root through getRoot(). If the RecyclerView is absent, bind throws
 * rather than returning a partial holder.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.my.R;

/**
 * Represents User Info Picture Layout in Personal Center Page.<br/>
 */
public final class LayoutUserInfoPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMyPictures;

  private LayoutUserInfoPictureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMyPictures) {
    this.rootView = rootView;
    this.rvMyPictures = rvMyPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the call
    // still returns the layout's own root, so bind always gets that root. Attaching happens only
    // through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_info_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv_my_pictures;
      RecyclerView rvMyPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPictures == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new LayoutUserInfoPictureBinding((LinearLayout) rootView, rvMyPictures);
    }
    // This line is reached only through the break, and id still holds the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
