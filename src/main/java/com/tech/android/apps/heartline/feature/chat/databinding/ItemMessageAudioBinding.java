/*
 * Binds an audio message layout with a LinearLayout root, a LottieAnimationView and a duration
 * TextView. bind looks up those two children and reuses the root for messageContent, so
 * messageContent and getRoot return the same view. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.tech.android.apps.heartline.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tech.android.apps.heartline.feature.chat.R;

public final class ItemMessageAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAudioPlaying;

  /**
   * The root view itself, not a child, so it matches the result of getRoot.
   */
  @NonNull
  public final LinearLayout messageContent;

  @NonNull
  public final TextView tvAudioDuration;

  private ItemMessageAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAudioPlaying, @NonNull LinearLayout messageContent,
      @NonNull TextView tvAudioDuration) {
    this.rootView = rootView;
    this.lottieAudioPlaying = lottieAudioPlaying;
    this.messageContent = messageContent;
    this.tvAudioDuration = tvAudioDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches when attachToParent is true and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAudioBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error names it.
    int id;
    // Example: with both lottie_audio_playing and tv_audio_duration absent, the first check
    // breaks, so the message names lottie_audio_playing.
    missingId: {
      id = R.id.lottie_audio_playing;
      LottieAnimationView lottieAudioPlaying = ViewBindings.findChildViewById(rootView, id);
      if (lottieAudioPlaying == null) {
        break missingId;
      }

      // No lookup happens here; the root fills this field, so a root that is not a LinearLayout
      // throws ClassCastException before tv_audio_duration is checked.
      LinearLayout messageContent = (LinearLayout) rootView;

      id = R.id.tv_audio_duration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      return new ItemMessageAudioBinding((LinearLayout) rootView, lottieAudioPlaying,
          messageContent, tvAudioDuration);
    }
    // Only reached after a break; it names the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
