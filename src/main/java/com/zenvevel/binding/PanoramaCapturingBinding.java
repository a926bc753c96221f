/*
 * Wraps the panorama-capturing layout, whose root is itself a PanoramaCapturingView, so no child
 * lookup is needed. The root is exposed through a typed getter and through getView, and inflate is
 * the only way to build a binding.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.capturing.panorama.PanoramaCapturingView;

public final class PanoramaCapturingBinding implements ViewProvider {
  @NonNull
  private final PanoramaCapturingView rootView;

  private PanoramaCapturingBinding(@NonNull PanoramaCapturingView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public PanoramaCapturingView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static PanoramaCapturingBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent and still
    // takes layout params from the parent; the root is added to the parent afterwards only when
    // asked.
    @NonNull View root = inflater.inflate(R.layout.fragment_panorama_capturing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a PanoramaCapturingView.
    return new PanoramaCapturingBinding((PanoramaCapturingView) root);
  }
}
