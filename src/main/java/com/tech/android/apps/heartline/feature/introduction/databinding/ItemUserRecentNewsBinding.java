/*
 * Binds the item_user_recent_news layout, whose root is its only view, an ImageView, so binding
 * needs no child lookups. inflate builds that view and hands it to bind, which checks it for null
 * and wraps it.
 */
package com.tech.android.apps.heartline.feature.introduction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.tech.android.apps.heartline.feature.introduction.R;

/**
 * Bindings for item_user_recent_news.xml
 */
public final class ItemUserRecentNewsBinding implements ViewBinding {
  private final ImageView rootView;

  private ItemUserRecentNewsBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static ItemUserRecentNewsBinding inflate(LayoutInflater inflater) {
    // Shorthand with a null parent, so the item is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  public static ItemUserRecentNewsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_recent_news, parent, false);
    // addView is called on parent, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserRecentNewsBinding bind(View rootView) {
    // The only check is for null; a root of another type fails at the ImageView cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemUserRecentNewsBinding((ImageView) rootView);
  }
}
