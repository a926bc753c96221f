/*
 * Inflates the search model list layout, whose root is a SwipeRefreshLayout, and requires five
 * child views to exist before it returns. Only the root is stored, so the binding exposes nothing
 * beyond getView.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.accountheader.AccountHeader;

public final class SearchModelListBinding implements ViewProvider {
  private final SwipeRefreshLayout rootView;

  /**
   * Receives the looked-up children but keeps only rootView.
   */
  private SearchModelListBinding(SwipeRefreshLayout rootView, ScrollView empty,
      SwipeRefreshLayout rootContainer, LinearLayout progressLayout, RecyclerView recyclerView,
      AppCompatTextView tvNoViewsFound, AccountHeader vAccountHeader) {
    this.rootView = rootView;
  }

  public static SearchModelListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_search_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run in order and the first null breaks out with id still set, so the error names
    // that id.
    missingId: {
      id = R.id.empty;
      ScrollView empty = root.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // Casting the root fails with ClassCastException if the layout root is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout rootContainer = (SwipeRefreshLayout) root;
      id = R.id.progressLayout;
      LinearLayout progressLayout = root.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = root.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvNoViewsFound;
      AppCompatTextView tvNoViewsFound = root.findViewById(id);
      if (tvNoViewsFound == null) {
        break missingId;
      }
      id = R.id.vAccountHeader;
      AccountHeader vAccountHeader = root.findViewById(id);
      if (vAccountHeader == null) {
        break missingId;
      }

      return new SearchModelListBinding((SwipeRefreshLayout) root, empty, rootContainer,
          progressLayout, recyclerView, tvNoViewsFound, vAccountHeader);
    }
    // If recyclerView were absent, this name would end in id/recyclerView.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getView() {
    return rootView;
  }
}
