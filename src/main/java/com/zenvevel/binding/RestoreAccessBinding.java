/*
 * Binds the restore-access layout: a LinearLayout root with back, log-in and request-password
 * buttons, a ClearableEditText for email or username, and a progress bar. inflate looks up the
 * five children by ID in a fixed order and builds the binding only when all are found. Otherwise
 * it throws with the resource name of the first missing one. The two buttons, the field and the
 * bar are stored as public fields.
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
import com.zenvevel.threedshot.uicomponents.edittext.ClearableEditText;

public final class RestoreAccessBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton logInButton;

  @NonNull
  public final AppCompatButton requestPasswordButton;

  @NonNull
  public final ClearableEditText emailOrUsernameField;

  @NonNull
  public final ProgressBar progressBar;

  private RestoreAccessBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatButton btnLogIn, @NonNull AppCompatButton btnRequestPassword,
      @NonNull ClearableEditText etEmailOrUsername, @NonNull LinearLayout rootView2,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.logInButton = btnLogIn;
    this.requestPasswordButton = btnRequestPassword;
    this.emailOrUsernameField = etEmailOrUsername;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static RestoreAccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_restore_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      id = R.id.btnRequestPassword;
      AppCompatButton btnRequestPassword = root.findViewById(id);
      if (btnRequestPassword == null) {
        break missingId;
      }

      id = R.id.etEmailOrUsername;
      ClearableEditText etEmailOrUsername = root.findViewById(id);
      if (etEmailOrUsername == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first four children were found.
      LinearLayout rootView2 = (LinearLayout) root;
      id = R.id.progressBar;
      ProgressBar progressBar = root.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new RestoreAccessBinding(rootView2, btnBack, btnLogIn,
          btnRequestPassword, etEmailOrUsername, rootView2, progressBar);
    }
    // For example, with btnLogIn absent the block exits after the second lookup and the message
    // names btnLogIn. btnRequestPassword and the later views are never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
