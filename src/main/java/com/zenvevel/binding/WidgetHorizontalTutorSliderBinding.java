/*
 * Inflates the horizontal tutorial slider layout, a CardView root holding a ViewPager, a TabLayout
 * indicator and an action text view. These three are exposed as fields; the CardView is available
 * from both getView and the typed getRootView. inflate also requires the tutor container
 * FrameLayout to exist, and the first missing ID throws a NullPointerException naming it.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.WrapContentViewPager;
import com.google.android.material.tabs.TabLayout;

public final class WidgetHorizontalTutorSliderBinding implements ViewProvider {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final WrapContentViewPager tutorPager;

  /**
   * tutorContainer is passed in but not assigned to a field.
   */
  private WidgetHorizontalTutorSliderBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView actionButton, @NonNull FrameLayout tutorContainer,
      @NonNull TabLayout tabIndicator, @NonNull WrapContentViewPager tutorPager) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.tabIndicator = tabIndicator;
    this.tutorPager = tutorPager;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static WidgetHorizontalTutorSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_horizontal_tutor_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      // The ID is btnAction, but the view is an AppCompatTextView, so only TextView operations are
      // available on actionButton.
      id = R.id.btnAction;
      AppCompatTextView actionButton = root.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.flTutorContainer;
      FrameLayout tutorContainer = root.findViewById(id);
      if (tutorContainer == null) {
        break missingId;
      }

      id = R.id.tlIndicator;
      TabLayout tabIndicator = root.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.vpTutor;
      WrapContentViewPager tutorPager = root.findViewById(id);
      if (tutorPager == null) {
        break missingId;
      }

      // The CardView cast comes after all four lookups, so missing children are reported before a
      // wrong root type would be.
      return new WidgetHorizontalTutorSliderBinding((CardView) root, actionButton,
          tutorContainer, tabIndicator, tutorPager);
    }
    // id holds the ID of the failed lookup, so the exception names the one child that is missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
