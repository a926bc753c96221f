/*
 * Inflates the horizontal-capturing fragment layout and wraps its root view, which must be a
 * HorizontalCapturingView. The view is reachable two ways: through getView for the ViewProvider
 * contract and through the typed getRootView. No child views are looked up, so inflate can fail
 * only on the root cast.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.capturing.horizontal.HorizontalCapturingView;

import java.util.Objects;

public final class FragmentHorizontalCapturingBinding implements ViewProvider {
  @NonNull
  private final HorizontalCapturingView rootView;

  private FragmentHorizontalCapturingBinding(@NonNull HorizontalCapturingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public HorizontalCapturingView getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentHorizontalCapturingBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself; parent only supplies layout
    // parameters, and attaching is done separately through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_horizontal_capturing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    Objects.requireNonNull(root, "rootView");

    // If the layout's root is some other view type, this cast throws ClassCastException.
    return new FragmentHorizontalCapturingBinding((HorizontalCapturingView) root);
  }
}
