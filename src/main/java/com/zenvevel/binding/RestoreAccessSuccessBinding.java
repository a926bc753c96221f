/*
 * Binds the restore-access-success layout: a LinearLayout root with back, log-in and resend-email
 * buttons, a resend label, a progress bar and a content text. inflate resolves the six children by
 * ID in sequence and builds the binding only when each is present. Otherwise it throws with the
 * resource name of the first missing one. The constructor keeps the root plus five of the children
 * as fields.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class RestoreAccessSuccessBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton logInButton;

  @NonNull
  public final AppCompatButton resendEmailButton;

  @NonNull
  public final AppCompatTextView resendEmailLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView contentText;

  private RestoreAccessSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnLogIn,
      @NonNull AppCompatButton btnResendEmail, @NonNull AppCompatTextView labelResendEmail,
      @NonNull LinearLayout rootView2, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.logInButton = btnLogIn;
    this.resendEmailButton = btnResendEmail;
    this.resendEmailLabel = labelResendEmail;
    this.progressBar = progressBar;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static RestoreAccessSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root and uses parent only for layout
    // params; the root is attached afterwards when requested.
    @NonNull View root = inflater.inflate(R.layout.fragment_restore_access_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup so that, after a break, it names exactly the view that
    // was not found.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = root.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLogIn;
      AppCompatButton btnLogIn = root.findViewById(id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.btnResendEmail;
      AppCompatButton btnResendEmail = root.findViewById(id);
      if (btnResendEmail == null) {
        break missingId;
      }

      id = R.id.labelResendEmail;
      AppCompatTextView labelResendEmail = root.findViewById(id);
      if (labelResendEmail == null) {
        break missingId;
      }

      // The root is cast after four lookups, so a wrong root type surfaces as ClassCastException
      // only when those four children exist.
      LinearLayout rootView2 = (LinearLayout) root;
      id = R.id.progressBar;
      ProgressBar progressBar = root.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = root.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new RestoreAccessSuccessBinding(rootView2, btnBack, btnLogIn,
          btnResendEmail, labelResendEmail, rootView2, progressBar, tvContent);
    }
    // For example, a layout lacking labelResendEmail stops at the fourth check. The message then
    // ends in id/labelResendEmail, and progressBar and tvContent are never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
