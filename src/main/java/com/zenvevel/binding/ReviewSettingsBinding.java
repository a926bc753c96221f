/*
 * Binds the review-settings layout, a ScrollView root that must contain a ReviewSettingsView with
 * ID v_review_settings. inflate finds that child, casts the root and returns the binding. If the
 * child is absent, it throws an exception naming the ID.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.review.settings.ReviewSettingsView;

public final class ReviewSettingsBinding implements ViewProvider {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ReviewSettingsView reviewSettingsView;

  private ReviewSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ReviewSettingsView vReviewSettings) {
    this.rootView = rootView;
    this.reviewSettingsView = vReviewSettings;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static ReviewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root and uses parent only for layout
    // params; the root is attached by hand when requested.
    @NonNull View root = inflater.inflate(R.layout.fragment_review_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.v_review_settings;
      ReviewSettingsView vReviewSettings = root.findViewById(id);
      if (vReviewSettings == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing child is reported before a root that
      // is not a ScrollView can cause ClassCastException.
      return new ReviewSettingsBinding((ScrollView) root, vReviewSettings);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
