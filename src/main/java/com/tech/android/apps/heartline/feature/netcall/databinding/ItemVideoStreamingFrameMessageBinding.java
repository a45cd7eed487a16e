/*
 * Holds the root FrameLayout of the frame message item layout and has no child view fields.
 * inflate creates the view from R.layout.item_video_streaming_frame_message, and bind checks the
 * root for null before casting it, so the holder never wraps a null view.
 */
package com.tech.android.apps.heartline.feature.netcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tech.android.apps.heartline.feature.netcall.R;

/**
 * Represents Video Streaming Frame Message Item.<br/>
 */
public final class ItemVideoStreamingFrameMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemVideoStreamingFrameMessageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoStreamingFrameMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoStreamingFrameMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies the parent's layout params yet
    // returns the item root. Attaching happens only through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_streaming_frame_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoStreamingFrameMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVideoStreamingFrameMessageBinding((FrameLayout) rootView);
  }
}
