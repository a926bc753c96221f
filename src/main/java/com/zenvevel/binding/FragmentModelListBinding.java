/*
 * Inflates the model-list fragment layout, whose root is a SwipeRefreshLayout. It resolves seven
 * child views by ID and exposes the list, the empty-state texts and the account header as public
 * fields. The refreshLayout field and getView both return the root object. As in the other
 * bindings, the first missing ID stops inflate with a NullPointerException naming that resource,
 * and the empty container, progress layout and no-views-found text must all exist even though no
 * field keeps them.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.accountheader.AccountHeader;

public final class FragmentModelListBinding implements ViewProvider {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView noViewsText;

  @NonNull
  public final AppCompatTextView recordHintText;

  @NonNull
  public final AccountHeader accountHeader;

  /**
   * rootView and refreshLayout receive the same object from inflate, so code can use the public
   * refreshLayout field without a cast.
   */
  private FragmentModelListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ScrollView emptyView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView noViewsFoundText, @NonNull AppCompatTextView noViewsText,
      @NonNull AppCompatTextView recordHintText, @NonNull AccountHeader accountHeader) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.noViewsText = noViewsText;
    this.recordHintText = recordHintText;
    this.accountHeader = accountHeader;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static FragmentModelListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      id = R.id.empty;
      ScrollView emptyView = root.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast comes after the empty-view lookup. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here, not the missing-view exception.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root;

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
      AppCompatTextView noViewsFoundText = root.findViewById(id);
      if (noViewsFoundText == null) {
        break missingId;
      }

      // The view with ID tvRecordAView is the one stored as noViewsText; the field name does not
      // follow the ID.
      id = R.id.tvRecordAView;
      AppCompatTextView noViewsText = root.findViewById(id);
      if (noViewsText == null) {
        break missingId;
      }

      // Likewise, tvTapToCreate is stored as recordHintText.
      id = R.id.tvTapToCreate;
      AppCompatTextView recordHintText = root.findViewById(id);
      if (recordHintText == null) {
        break missingId;
      }

      id = R.id.vAccountHeader;
      AccountHeader accountHeader = root.findViewById(id);
      if (accountHeader == null) {
        break missingId;
      }

      // refreshLayout fills both the rootView and refreshLayout parameters.
      return new FragmentModelListBinding(refreshLayout, emptyView, refreshLayout,
          progressLayout, recyclerView, noViewsFoundText, noViewsText, recordHintText,
          accountHeader);
    }
    // id holds whichever of the seven IDs failed; getResourceName gives its package:type/entry
    // form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
