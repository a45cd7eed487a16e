/*
 * Holds typed references to the views of layout_record_voice_dialog: a Button, a Lottie animation
 * view and a TextView, under a LinearLayout root. inflate builds the tree and hands it to bind.
 * bind resolves the three ids in order and either constructs the binding with all of them or
 * throws naming the first id it could not find.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tech.android.apps.heartline.feature.my.R;

public final class LayoutRecordVoiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  /**
   * Typed as the Lottie library's LottieAnimationView, so callers can use its animation methods
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView recordLottieView;

  @NonNull
  public final TextView tvRemainingDuration;

  private LayoutRecordVoiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplete, @NonNull LottieAnimationView recordLottieView,
      @NonNull TextView tvRemainingDuration) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.recordLottieView = recordLottieView;
    this.tvRemainingDuration = tvRemainingDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordVoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordVoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_record_voice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordVoiceDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The order is btn_complete, recordLottieView, tv_remaining_duration; if the button and the
    // text view are both missing, only btn_complete is reported.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      // Unlike the other snake_case ids, this one is camelCase, so the R field is
      // R.id.recordLottieView and must match the layout exactly.
      id = R.id.recordLottieView;
      LottieAnimationView recordLottieView = ViewBindings.findChildViewById(rootView, id);
      if (recordLottieView == null) {
        break missingId;
      }

      id = R.id.tv_remaining_duration;
      TextView tvRemainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDuration == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast to LinearLayout is the last step that can fail.
      return new LayoutRecordVoiceDialogBinding((LinearLayout) rootView, btnComplete,
          recordLottieView, tvRemainingDuration);
    }
    // The message carries the resource name, in the form package:id/tv_remaining_duration, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
