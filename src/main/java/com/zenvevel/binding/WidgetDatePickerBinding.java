/*
 * Inflates the date-picker dialog layout: a ConstraintLayout root holding a DatePicker and two
 * text views used as cancel and OK controls. All three are exposed as fields, and the root is
 * returned by getView. The first missing ID throws a NullPointerException naming it.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class WidgetDatePickerBinding implements ViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView okText;

  /**
   * inflate passes the same ConstraintLayout as both rootView and rootLayout, and only rootView is
   * kept.
   */
  private WidgetDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull DatePicker datePicker,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView okText) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.cancelText = cancelText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static WidgetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    missingId: {
      // Unlike most bindings here, the root cast comes before any lookup inside the block, so a
      // wrong root type fails first.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.datePicker;
      DatePicker datePicker = root.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView cancelText = root.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView okText = root.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      // root is cast again for rootView; it is the same instance as rootLayout.
      return new WidgetDatePickerBinding((ConstraintLayout) root, rootLayout, datePicker,
          cancelText, okText);
    }
    // id is one of datePicker, tvCancel or tvOk, whichever lookup broke out.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
