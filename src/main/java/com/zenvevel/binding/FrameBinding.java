/*
 * Wraps an existing view, cast to FrameLayout, as a ViewProvider. Nothing is inflated or looked
 * up.
 */
package com.zenvevel.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenvevel.base.ViewProvider;

public final class FrameBinding implements ViewProvider {
  @NonNull
  private final FrameLayout rootView;

  private FrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static FrameBinding bind(@NonNull View rootView) {
    // A view that is not a FrameLayout throws ClassCastException here.
    return new FrameBinding((FrameLayout) rootView);
  }
}
