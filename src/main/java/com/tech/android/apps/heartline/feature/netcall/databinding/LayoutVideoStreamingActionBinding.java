/*
 * Binds three image buttons from the video streaming action layout. The layout is always inflated
 * straight into a parent the caller supplies, and that parent becomes the binding's root rather
 * than a view from the layout. bind then looks up the three buttons beneath whatever view it is
 * given and throws on the first one that is missing.
 */
package com.tech.android.apps.heartline.feature.netcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.netcall.R;

/**
 * Represents Video Streaming Action Layout.<br/>
 */
public final class LayoutVideoStreamingActionBinding implements ViewBinding {
  /**
   * The root is typed as View rather than a specific layout class because it holds the parent
   * passed to inflate, not a root from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton imbToggleLocalMicrophoneAction;

  @NonNull
  public final ImageButton imbToggleLocalVideoStreamAction;

  @NonNull
  public final ImageButton imbToggleRemoteAudioStreamAction;

  private LayoutVideoStreamingActionBinding(@NonNull View rootView,
      @NonNull ImageButton imbToggleLocalMicrophoneAction,
      @NonNull ImageButton imbToggleLocalVideoStreamAction,
      @NonNull ImageButton imbToggleRemoteAudioStreamAction) {
    this.rootView = rootView;
    this.imbToggleLocalMicrophoneAction = imbToggleLocalMicrophoneAction;
    this.imbToggleLocalVideoStreamAction = imbToggleLocalVideoStreamAction;
    this.imbToggleRemoteAudioStreamAction = imbToggleRemoteAudioStreamAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, so callers must always supply the container that the
   * buttons join.
   */
  @NonNull
  public static LayoutVideoStreamingActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent, so the buttons
    // become descendants of parent and bind(parent) can find them.
    inflater.inflate(R.layout.layout_video_streaming_action, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoStreamingActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imb_toggle_local_microphone_action;
      ImageButton imbToggleLocalMicrophoneAction = ViewBindings.findChildViewById(rootView, id);
      if (imbToggleLocalMicrophoneAction == null) {
        break missingId;
      }

      id = R.id.imb_toggle_local_video_stream_action;
      ImageButton imbToggleLocalVideoStreamAction = ViewBindings.findChildViewById(rootView, id);
      if (imbToggleLocalVideoStreamAction == null) {
        break missingId;
      }

      id = R.id.imb_toggle_remote_audio_stream_action;
      ImageButton imbToggleRemoteAudioStreamAction = ViewBindings.findChildViewById(rootView, id);
      if (imbToggleRemoteAudioStreamAction == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts any view that contains the three
      // buttons.
      return new LayoutVideoStreamingActionBinding(rootView, imbToggleLocalMicrophoneAction,
          imbToggleLocalVideoStreamAction, imbToggleRemoteAudioStreamAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
