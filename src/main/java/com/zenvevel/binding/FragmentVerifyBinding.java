/*
 * Inflates the verification screen and keeps the confirm button, the code entry view and the
 * progress bar as typed fields. inflate builds the tree, attaches it only on request, looks up the
 * back button, confirm button, documentation button, code view and progress bar by id in order,
 * and takes the root as llMain. When all are found it constructs the binding. The first missing
 * view stops the lookups, and inflate throws a NullPointerException naming it.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.CodeView;

public final class FragmentVerifyBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CodeView codeView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * btnBack, btnLearnDocumentation and llMain arrive from inflate but are not stored; only the
   * root, btnConfirm, codeView and progressBar remain.
   */
  private FragmentVerifyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatButton btnLearnDocumentation, @NonNull CodeView codeView,
      @NonNull LinearLayout llMain, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.codeView = codeView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // btnLearnDocumentation must exist for inflate to succeed, even though the binding does not
      // keep it.
      id = R.id.btnLearnDocumentation;
      AppCompatButton btnLearnDocumentation = rootView.findViewById(id);
      if (btnLearnDocumentation == null) {
        break missingId;
      }

      id = R.id.codeView;
      CodeView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to serve as llMain; this step has no null check and
      // throws ClassCastException on another root type.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Only reached when the five lookups all returned non-null views.
      return new FragmentVerifyBinding((LinearLayout) rootView, btnBack, btnConfirm,
          btnLearnDocumentation, codeView, llMain, progressBar);
    }
    // Resolves the failing id to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
