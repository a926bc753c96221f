/*
 * Binds the rotation-mode layout: a LinearLayoutCompat root with a back button, a RecyclerView
 * list and a toolbar title. inflate looks up the three children by ID and builds the binding only
 * when each is present. The list and the title are exposed as public fields.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

/**
 * Rotation mode layout.
 */
public final class RotationModeBinding implements ViewProvider {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rotationModeList;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private RotationModeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView btnBack,
      @NonNull LinearLayoutCompat rootView2, @NonNull RecyclerView rvRotationMode,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.rotationModeList = rvRotationMode;
    this.toolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static RotationModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned view is the layout root; parent supplies layout
    // params and gets the root added only on request.
    @NonNull View root = inflater.inflate(R.layout.fragment_rotation_mode, parent, false);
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

      // The root is cast after the btnBack check, so a root of another type fails only when
      // btnBack exists.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) root;
      id = R.id.rvRotationMode;
      RecyclerView rvRotationMode = root.findViewById(id);
      if (rvRotationMode == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = root.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new RotationModeBinding(rootView2, btnBack, rootView2,
          rvRotationMode, tvToolbarTitle);
    }
    // For example, a missing rvRotationMode stops the block at the second check. The message then
    // ends in id/rvRotationMode, and tvToolbarTitle is never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
