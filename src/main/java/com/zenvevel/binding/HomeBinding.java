/*
 * Inflates the home screen, which pairs a BottomNavigationView with a FragmentContainerView whose
 * ID is nav_host_container. inflate checks both, throwing with the resource name of the first one
 * missing, and keeps them as public fields. getView returns the LinearLayout root that contains
 * them.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class HomeBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView navigation;

  private HomeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull LinearLayout root,
      @NonNull FragmentContainerView navigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params. Attaching
    // is done by the addView below, which requires a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The cast runs after the bottom navigation lookup. A non-LinearLayout root throws
      // ClassCastException before nav_host_container is checked.
      LinearLayout root = (LinearLayout) rootView;

      // The navigation field holds this container, found by ID nav_host_container.
      id = R.id.nav_host_container;
      FragmentContainerView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      return new HomeBinding((LinearLayout) rootView, bottomNavigation, root, navigation);
    }
    // If bottomNavigation is missing, the message names it even when nav_host_container is missing
    // too, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
