/*
 * Inflates the image-picker layout, a LinearLayout root with a header, a progress layout and a
 * gallery RecyclerView. The progress layout, the gallery and the header text are exposed as
 * fields, and the root is returned by both getView and getRootView. inflate also requires the
 * header container to exist, and the first missing ID throws a NullPointerException naming it.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class WidgetImagepickerBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView galleryView;

  @NonNull
  public final AppCompatTextView headerText;

  /**
   * inflate passes the same LinearLayout as rootView and rootLayout; headerLayout and rootLayout
   * are not stored.
   */
  private WidgetImagepickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView galleryView,
      @NonNull AppCompatTextView headerText) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.galleryView = galleryView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static WidgetImagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_imagepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      id = R.id.headerContainer;
      LinearLayout headerLayout = root.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root cast comes after the headerContainer lookup. A non-LinearLayout root throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) root;

      // The view with ID llProgress becomes progressLayout, which callers can show or hide while
      // the gallery loads.
      id = R.id.llProgress;
      LinearLayout progressLayout = root.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView galleryView = root.findViewById(id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView headerText = root.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters.
      return new WidgetImagepickerBinding(rootLayout, headerLayout, rootLayout,
          progressLayout, galleryView, headerText);
    }
    // id holds whichever of the four IDs failed, converted by getResourceName into its
    // package:type/entry form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
