/*
 * Binds the text message item layout, a ConstraintLayout holding a message text, a translation
 * result text and a circular progress indicator. inflate builds it from
 * R.layout.item_video_streaming_message_text. bind then resolves the three children in a fixed
 * order and returns a holder only when all are present. After that, callers drive the item through
 * tvContent, tvTranslateResult and progressTranslating without further lookups.
 */
package com.tech.android.apps.heartline.feature.netcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tech.android.apps.heartline.feature.netcall.R;

/**
 * Represents Text Type Message Item.<br/>
 */
public final class ItemVideoStreamingMessageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressTranslating;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTranslateResult;

  private ItemVideoStreamingMessageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progressTranslating, @NonNull TextView tvContent,
      @NonNull TextView tvTranslateResult) {
    this.rootView = rootView;
    this.progressTranslating = progressTranslating;
    this.tvContent = tvContent;
    this.tvTranslateResult = tvTranslateResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoStreamingMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoStreamingMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the item root, not the parent. addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_video_streaming_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoStreamingMessageTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the first
    // missing view, and later views are never searched.
    missingId: {
      id = R.id.progress_translating;
      CircularProgressIndicator progressTranslating = ViewBindings.findChildViewById(rootView, id);
      if (progressTranslating == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_translate_result;
      TextView tvTranslateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateResult == null) {
        break missingId;
      }

      return new ItemVideoStreamingMessageTextBinding((ConstraintLayout) rootView,
          progressTranslating, tvContent, tvTranslateResult);
    }
    // Example: if progress_translating is found but tv_content is not, id equals R.id.tv_content
    // and the message ends with its resource name, of the form package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
