/*
 * Binds the privacy-policy layout. inflate builds the view tree under a ConstraintLayout root,
 * checks five children by ID and hands them to the private constructor. The constructor stores the
 * progress bar, the accept and cancel texts and the web view as public fields. If a child is
 * missing, construction stops with an exception that names its resource ID, so a returned binding
 * has every field set to a found view.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class PrivacyPolicyBinding implements ViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView acceptText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final WebView privacyPolicyWebView;

  private PrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView2, @NonNull ConstraintLayout llButtonsContainer,
      @NonNull ProgressBar pbPrivacyPolicy, @NonNull AppCompatTextView tvAccept,
      @NonNull AppCompatTextView tvCancel, @NonNull WebView wvPrivacyPolicy) {
    this.rootView = rootView;
    this.progressBar = pbPrivacyPolicy;
    this.acceptText = tvAccept;
    this.cancelText = tvCancel;
    this.privacyPolicyWebView = wvPrivacyPolicy;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root itself and uses parent only
    // for layout params; when requested, the root is then added to the parent by hand.
    @NonNull View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id on the first missing view.
    // Later lookups are skipped, so one call reports at most one missing ID.
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout rootView2 = (ConstraintLayout) root;
      id = R.id.llButtonsContainer;
      ConstraintLayout llButtonsContainer = root.findViewById(id);
      if (llButtonsContainer == null) {
        break missingId;
      }

      id = R.id.pbPrivacyPolicy;
      ProgressBar pbPrivacyPolicy = root.findViewById(id);
      if (pbPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      AppCompatTextView tvAccept = root.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = root.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.wvPrivacyPolicy;
      WebView wvPrivacyPolicy = root.findViewById(id);
      if (wvPrivacyPolicy == null) {
        break missingId;
      }

      return new PrivacyPolicyBinding((ConstraintLayout) root, rootView2, llButtonsContainer,
          pbPrivacyPolicy, tvAccept, tvCancel, wvPrivacyPolicy);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, a
    // missing tvCancel gives a message ending in id/tvCancel.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
