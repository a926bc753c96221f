/*
 * Inflates the browse screen layout and keeps typed references to its child views so callers reach
 * the buttons, text fields and progress bars without repeated lookups. The static inflate method
 * builds the view tree, adds it to the parent only when asked, then finds each required view by id
 * in a fixed order. If every view is present it calls the private constructor, which keeps the
 * root and seven of the views as fields. The first missing view ends the search, and inflate
 * throws a NullPointerException naming that view's resource. getView hands back the inflated root
 * for display.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.edittext.ClearableEditText;

public final class FragmentBrowseBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBrowse;

  @NonNull
  public final AppCompatButton btnBrowseByUrl;

  @NonNull
  public final ClearableEditText etAccountName;

  @NonNull
  public final ClearableEditText etUrl;

  @NonNull
  public final ProgressBar pbBrowseByAccount;

  @NonNull
  public final ProgressBar pbBrowseByUrl;

  @NonNull
  public final AppCompatTextView tvPaste;

  /**
   * Receives every view that inflate has already checked for null, but stores only the root and
   * the seven public views as fields.
   */
  private FragmentBrowseBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnBrowse,
      @NonNull AppCompatButton btnBrowseByUrl, @NonNull ClearableEditText etAccountName,
      @NonNull ClearableEditText etUrl, @NonNull FrameBinding include,
      @NonNull LinearLayout root, @NonNull ProgressBar pbBrowseByAccount,
      @NonNull ProgressBar pbBrowseByUrl, @NonNull AppCompatTextView tvPaste,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnBrowseByUrl = btnBrowseByUrl;
    this.etAccountName = etAccountName;
    this.etUrl = etUrl;
    this.pbBrowseByAccount = pbBrowseByAccount;
    this.pbBrowseByUrl = pbBrowseByUrl;
    this.tvPaste = tvPaste;
  }

  /**
   * Returns the inflated root, which is the LinearLayout passed to the constructor.
   */
  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  /**
   * Each call inflates a fresh view tree, so each returned binding refers to its own set of views.
   */
  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater build layout params for the root from parent, but
    // defers attaching; the addView below attaches only when attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_browse, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btnBrowse;
      AppCompatButton btnBrowse = rootView.findViewById(id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnBrowseByUrl;
      AppCompatButton btnBrowseByUrl = rootView.findViewById(id);
      if (btnBrowseByUrl == null) {
        break missingId;
      }

      id = R.id.etAccountName;
      ClearableEditText etAccountName = rootView.findViewById(id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.etUrl;
      ClearableEditText etUrl = rootView.findViewById(id);
      if (etUrl == null) {
        break missingId;
      }

      // The included sub-layout is looked up as a plain View first, so FrameBinding.bind is
      // reached only with a view known to exist.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      FrameBinding binding_include = FrameBinding.bind(include);

      // The root itself serves as llMain instead of being found by id; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.pbBrowseByAccount;
      ProgressBar pbBrowseByAccount = rootView.findViewById(id);
      if (pbBrowseByAccount == null) {
        break missingId;
      }

      id = R.id.pbBrowseByUrl;
      ProgressBar pbBrowseByUrl = rootView.findViewById(id);
      if (pbBrowseByUrl == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      AppCompatTextView tvPaste = rootView.findViewById(id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument passed here is non-null.
      return new FragmentBrowseBinding((LinearLayout) rootView, btnBrowse, btnBrowseByUrl,
          etAccountName, etUrl, binding_include, llMain, pbBrowseByAccount, pbBrowseByUrl, tvPaste,
          tvTitle);
    }
    // id still holds the value set at the step that failed, and getResourceName turns it into its
    // package:type/entry name, so a missing etUrl is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
