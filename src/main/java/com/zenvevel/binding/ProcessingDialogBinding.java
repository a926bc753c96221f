/*
 * Binds the processing-dialog widget layout and exposes a cancel layout, two progress bars and a
 * progress text. inflate builds the view tree, checks seven children by ID, two of them
 * Guidelines, and passes them to the private constructor. The ConstraintLayout root is available
 * both through getRoot, typed as ConstraintLayout, and through getView as a plain View.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class ProcessingDialogBinding implements ViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cancelLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressText;

  private ProcessingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView2, @NonNull Guideline glCancel,
      @NonNull Guideline glProgress, @NonNull LinearLayoutCompat llCancel,
      @NonNull LinearLayoutCompat llProgress, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbProgress, @NonNull AppCompatTextView tvProcessing) {
    this.rootView = rootView;
    this.cancelLayout = llCancel;
    this.loadingIndicator = pbLoading;
    this.progressBar = pbProgress;
    this.progressText = tvProcessing;
  }

  /**
   * Returns the same object as getView, but typed as ConstraintLayout for callers that need its
   * layout API.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static ProcessingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.widget_processing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // IDs are checked in the order below. The first absent one ends the block with id still
    // holding its value, and the remaining lookups never run.
    missingId: {
      ConstraintLayout rootView2 = (ConstraintLayout) root;
      // Guidelines are checked like any other view, so removing glCancel or glProcessingProgress
      // from the layout makes inflate throw.
      id = R.id.glCancel;
      Guideline glCancel = root.findViewById(id);
      if (glCancel == null) {
        break missingId;
      }

      // The resource ID is glProcessingProgress while the local is named glProgress; an error
      // message shows the resource name, not the local name.
      id = R.id.glProcessingProgress;
      Guideline glProgress = root.findViewById(id);
      if (glProgress == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayoutCompat llCancel = root.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llProcessingProgress;
      LinearLayoutCompat llProgress = root.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = root.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = root.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      AppCompatTextView tvProcessing = root.findViewById(id);
      if (tvProcessing == null) {
        break missingId;
      }

      return new ProcessingDialogBinding((ConstraintLayout) root, rootView2, glCancel,
          glProgress, llCancel, llProgress, pbLoading, pbProgress, tvProcessing);
    }
    // For example, with pbLoading absent, id still equals R.id.pbLoading. The message then ends in
    // id/pbLoading, and pbProgress and tvProcessing are never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
