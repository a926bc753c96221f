/*
 * Wraps the review layout, whose root is itself a ReviewView, so the stored root and the public
 * reviewView field are the same object.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.review.ReviewView;

public final class ReviewBinding implements ViewProvider {
  @NonNull
  private final ReviewView rootView;

  @NonNull
  public final ReviewView reviewView;

  private ReviewBinding(@NonNull ReviewView rootView, @NonNull ReviewView vReview) {
    this.rootView = rootView;
    this.reviewView = vReview;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false makes the inflater return the layout root; the root is added to parent
    // only when requested.
    @NonNull View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed: the cast throws ClassCastException if the layout root is not a
    // ReviewView.
    ReviewView vReview = (ReviewView) root;

    return new ReviewBinding(vReview, vReview);
  }
}
