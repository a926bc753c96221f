/*
 * Binds the video-processing dialog widget: a ConstraintLayout root holding a cancel image, a
 * progress bar and a processing text. inflate checks the three children by ID and passes them to
 * the private constructor, which exposes them as public fields. A missing child makes inflate
 * throw with that child's resource name.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class VideoProcessingDialogBinding implements ViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView processingText;

  private VideoProcessingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView2, @NonNull AppCompatImageView ivCancel,
      @NonNull ProgressBar pbProgress, @NonNull AppCompatTextView tvProcessing) {
    this.rootView = rootView;
    this.cancelImage = ivCancel;
    this.progressBar = pbProgress;
    this.processingText = tvProcessing;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static VideoProcessingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root and uses parent only for layout
    // params; the root is attached afterwards when asked.
    @NonNull View root = inflater.inflate(R.layout.widget_video_processing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout rootView2 = (ConstraintLayout) root;
      id = R.id.ivCancel;
      AppCompatImageView ivCancel = root.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = root.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      // tvProcessing is the last required child; reaching the return means all three were found.
      id = R.id.tvProcessing;
      AppCompatTextView tvProcessing = root.findViewById(id);
      if (tvProcessing == null) {
        break missingId;
      }

      return new VideoProcessingDialogBinding((ConstraintLayout) root, rootView2, ivCancel,
          pbProgress, tvProcessing);
    }
    // For example, if ivCancel is absent, id still equals R.id.ivCancel and the message ends in
    // id/ivCancel; pbProgress and tvProcessing are never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
