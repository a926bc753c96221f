/*
 * Inflates the sign-up success screen and keeps the log-in and resend buttons, the progress bar
 * and the resend label as typed fields. inflate builds the tree, attaches it to the parent only
 * when asked, looks up the back button, both buttons, the label-and-button container, the progress
 * bar and the label in order, and then constructs the binding. The first missing view ends the
 * lookups, and inflate throws a NullPointerException naming it.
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

public final class FragmentSignUpSuccessBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogIn;

  @NonNull
  public final AppCompatButton btnResendEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView resendEmailLabel;

  /**
   * Takes btnBack, labelAndButton and llMain as well, but stores only the root and the four public
   * views.
   */
  private FragmentSignUpSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnLogIn,
      @NonNull AppCompatButton btnResendEmail, @NonNull LinearLayout labelAndButton,
      @NonNull LinearLayout llMain, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView resendEmailLabel) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.btnResendEmail = btnResendEmail;
    this.progressBar = progressBar;
    this.resendEmailLabel = resendEmailLabel;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  /**
   * Calling with attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the root can take layout params from parent without being attached
    // yet.
    View rootView = inflater.inflate(R.layout.fragment_sign_up_success, parent, false);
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

      id = R.id.btnLogIn;
      AppCompatButton btnLogIn = rootView.findViewById(id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.btnResendEmail;
      AppCompatButton btnResendEmail = rootView.findViewById(id);
      if (btnResendEmail == null) {
        break missingId;
      }

      // labelAndButton is required even though it is not kept, so a layout without it makes
      // inflate throw.
      id = R.id.labelAndButton;
      LinearLayout labelAndButton = rootView.findViewById(id);
      if (labelAndButton == null) {
        break missingId;
      }

      // The root doubles as llMain through a cast with no id lookup; another root type throws
      // ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resendEmailLabel;
      AppCompatTextView resendEmailLabel = rootView.findViewById(id);
      if (resendEmailLabel == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above would have broken out otherwise.
      return new FragmentSignUpSuccessBinding((LinearLayout) rootView, btnBack, btnLogIn,
          btnResendEmail, labelAndButton, llMain, progressBar, resendEmailLabel);
    }
    // Reports the missing view by resource name, using the id from the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
