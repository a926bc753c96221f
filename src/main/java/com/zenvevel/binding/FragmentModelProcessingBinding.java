/*
 * Inflates the model-processing fragment layout: a ScrollView root holding one
 * ModelProcessingView, which is exposed as processingView. inflate looks up that single child and
 * throws a NullPointerException naming the ID if it is absent.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.modelprocessing.ModelProcessingView;

public final class FragmentModelProcessingBinding implements ViewProvider {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ModelProcessingView processingView;

  private FragmentModelProcessingBinding(@NonNull ScrollView rootView,
      @NonNull ModelProcessingView processingView) {
    this.rootView = rootView;
    this.processingView = processingView;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static FragmentModelProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to addView, so parent here only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_model_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      id = R.id.vProcessing;
      ModelProcessingView processingView = root.findViewById(id);
      if (processingView == null) {
        break missingId;
      }

      // The ScrollView cast happens only after the lookup succeeds, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentModelProcessingBinding((ScrollView) root, processingView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
