/*
 * Inflates the locale-change screen and keeps the locale list and the language label as typed
 * fields. inflate builds the tree, attaches it only on request, checks that the back button, the
 * list and the label exist in that order, and then constructs the binding. The first missing view
 * stops the checks, and inflate throws a NullPointerException naming that view.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class FragmentChangeLocaleBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLocales;

  @NonNull
  public final AppCompatTextView tvLanguage;

  /**
   * btnBack and llMain are accepted from inflate but not stored; only the root, rvLocales and
   * tvLanguage stay reachable.
   */
  private FragmentChangeLocaleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rvLocales, @NonNull AppCompatTextView tvLanguage) {
    this.rootView = rootView;
    this.rvLocales = rvLocales;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives addView.
   */
  @NonNull
  public static FragmentChangeLocaleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_change_locale, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // llMain is the root itself, cast without an id lookup, so there is no null check for it; a
      // root of another type throws ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rvLocales;
      RecyclerView rvLocales = rootView.findViewById(id);
      if (rvLocales == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new FragmentChangeLocaleBinding((LinearLayout) rootView, btnBack, llMain, rvLocales,
          tvLanguage);
    }
    // Names the missing view through getResourceName using the id from the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
