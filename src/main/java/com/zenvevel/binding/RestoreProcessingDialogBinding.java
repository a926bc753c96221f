/*
 * Holds the views of the restore-processing dialog widget: cancel and continue buttons and a model
 * preview image inside a LinearLayoutCompat root. inflate finds all three children by ID, then
 * casts the root and builds the binding. Any missing child stops it with an exception naming that
 * ID.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

/**
 * Restore processing dialog layout.
 */
public final class RestoreProcessingDialogBinding implements ViewProvider {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatImageView modelPreview;

  private RestoreProcessingDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnContinueProcessing,
      @NonNull AppCompatImageView ivModelPreview, @NonNull LinearLayoutCompat rootView2) {
    this.rootView = rootView;
    this.cancelButton = btnCancel;
    this.continueButton = btnContinueProcessing;
    this.modelPreview = ivModelPreview;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static RestoreProcessingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.widget_restore_processing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order and each writes id first, so the first missing child decides the
    // reported name and later checks are skipped.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = root.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinueProcessing;
      AppCompatButton btnContinueProcessing = root.findViewById(id);
      if (btnContinueProcessing == null) {
        break missingId;
      }

      id = R.id.ivModelPreview;
      AppCompatImageView ivModelPreview = root.findViewById(id);
      if (ivModelPreview == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing child is reported ahead of any root
      // type mismatch.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) root;
      return new RestoreProcessingDialogBinding(rootView2, btnCancel,
          btnContinueProcessing, ivModelPreview, rootView2);
    }
    // For example, if btnContinueProcessing is absent, the message ends in
    // id/btnContinueProcessing. It uses the resource name even though the field is called
    // continueButton.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
