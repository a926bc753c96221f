/*
 * Wraps an existing view and keeps its check image, description text and title text as typed
 * fields. Unlike the inflate methods, bind inflates nothing; it searches the given view for the
 * three ids in order. It builds the binding when all three are found, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.zenvevel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class ItemCheckDescriptionBinding implements ViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCheckDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  /**
   * rootView must already be inflated and be a ConstraintLayout, since it is cast to that type
   * when the binding is built.
   */
  @NonNull
  public static ItemCheckDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after the lookups, so a wrong root type
      // shows up as ClassCastException only when all three children exist.
      return new ItemCheckDescriptionBinding((ConstraintLayout) rootView, ivCheck, tvDescription,
          tvTitle);
    }
    // Names the missing child by resource name, using the id from the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
