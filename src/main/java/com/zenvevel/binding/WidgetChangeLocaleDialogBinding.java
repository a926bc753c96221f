/*
 * Inflates the change-locale dialog layout, whose root is a LinearLayoutCompat. It exposes the
 * locale RecyclerView and the language text as fields and returns the root from getView. Both
 * children must be present, and the first missing one throws a NullPointerException naming its ID.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class WidgetChangeLocaleDialogBinding implements ViewProvider {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView localesList;

  @NonNull
  public final AppCompatTextView languageText;

  /**
   * rootView and rootLayout are the same object from inflate; only rootView is kept.
   */
  private WidgetChangeLocaleDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull RecyclerView localesList,
      @NonNull AppCompatTextView languageText) {
    this.rootView = rootView;
    this.localesList = localesList;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static WidgetChangeLocaleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_change_locale_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast runs before the labeled block, so a root of the wrong type throws
    // ClassCastException before any ID is checked.
    LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;

    int id;
    missingId: {
      id = R.id.rvLocales;
      RecyclerView localesList = root.findViewById(id);
      if (localesList == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView languageText = root.findViewById(id);
      if (languageText == null) {
        break missingId;
      }

      // root is cast a second time for rootView; it is the same instance as rootLayout.
      return new WidgetChangeLocaleDialogBinding((LinearLayoutCompat) root, rootLayout, localesList,
          languageText);
    }
    // id is rvLocales or tvLanguage, depending on which lookup broke out.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
