/*
 * Binds a CardView-rooted tutor slider widget containing an action text, a FrameLayout container,
 * a TabLayout indicator and a WrapContentViewPager. inflate requires all four children by ID and
 * builds the binding from them. The action text, tabs and pager become public fields. The root is
 * reachable as a CardView through getRootView or as a View through getView.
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

public final class VerticalTutorSliderBinding implements ViewProvider {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final TabLayout indicatorTabs;

  @NonNull
  public final WrapContentViewPager tutorPager;

  private VerticalTutorSliderBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnAction, @NonNull FrameLayout flTutorContainer,
      @NonNull TabLayout tlIndicator, @NonNull WrapContentViewPager vpTutor) {
    this.rootView = rootView;
    this.actionButton = btnAction;
    this.indicatorTabs = tlIndicator;
    this.tutorPager = vpTutor;
  }

  /**
   * Returns the same object as getView, typed as CardView for callers that need card-specific API.
   */
  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static VerticalTutorSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root; the root is added to parent
    // manually only when requested.
    @NonNull View root = inflater.inflate(R.layout.widget_vertical_tutor_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves the ID of the first missing
    // child for the error message.
    missingId: {
      id = R.id.btnAction;
      AppCompatTextView btnAction = root.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.flTutorContainer;
      FrameLayout flTutorContainer = root.findViewById(id);
      if (flTutorContainer == null) {
        break missingId;
      }

      id = R.id.tlIndicator;
      TabLayout tlIndicator = root.findViewById(id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.vpTutor;
      WrapContentViewPager vpTutor = root.findViewById(id);
      if (vpTutor == null) {
        break missingId;
      }

      // The CardView cast happens only after all four lookups succeed, so ClassCastException can
      // arise only for a layout that has every child.
      return new VerticalTutorSliderBinding((CardView) root, btnAction, flTutorContainer,
          tlIndicator, vpTutor);
    }
    // For example, without flTutorContainer the second check breaks out and the message ends in
    // id/flTutorContainer; tlIndicator and vpTutor are not searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
