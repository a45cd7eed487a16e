/*
 * Wraps the introduction action layout, a ConstraintLayout root with three buttons, so callers
 * reach each button through a typed final field. Both inflate overloads end in bind, which finds
 * and checks every child before the private constructor builds the instance. bind also works on a
 * tree inflated elsewhere if its root is a ConstraintLayout holding all three ids.
 */
package com.tech.android.apps.heartline.feature.introduction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.introduction.R;

public final class LayoutIntroductionActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallAudio;

  @NonNull
  public final Button btnCallVideo;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final ConstraintLayout layoutIntroductionAction;

  private LayoutIntroductionActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCallAudio, @NonNull Button btnCallVideo, @NonNull Button btnSendMessage,
      @NonNull ConstraintLayout layoutIntroductionAction) {
    this.rootView = rootView;
    this.btnCallAudio = btnCallAudio;
    this.btnCallVideo = btnCallVideo;
    this.btnSendMessage = btnSendMessage;
    this.layoutIntroductionAction = layoutIntroductionAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroductionActionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroductionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout's own root, not the parent;
    // parent still supplies layout parameters. attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_introduction_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroductionActionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.btn_call_audio;
      Button btnCallAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnCallAudio == null) {
        break missingId;
      }

      id = R.id.btn_call_video;
      Button btnCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCallVideo == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      Button btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      // The root doubles as layoutIntroductionAction, so this field and rootView hold the same
      // view; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutIntroductionAction = (ConstraintLayout) rootView;

      return new LayoutIntroductionActionBinding((ConstraintLayout) rootView, btnCallAudio,
          btnCallVideo, btnSendMessage, layoutIntroductionAction);
    }
    // Example: btn_call_audio found, btn_call_video missing, so id still holds R.id.btn_call_video
    // and the message names it as package:id/btn_call_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
