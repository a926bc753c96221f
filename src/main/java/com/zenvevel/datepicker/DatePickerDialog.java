/*
 * Shows a date picker dialog whose latest selectable date is thirteen years and one day before
 * today, and reports the confirmed date through a callback. Builder stores the callback and an
 * optional initial date. onViewBound wires the cancel and OK texts and then calls
 * updatePickerDate, which fills in a default date and initializes the picker. Picker changes land
 * in pickedDate. OK hands back pickedDate, or selectedDate when the user changed nothing, and then
 * dismisses.
 */
package com.zenvevel.datepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zenvevel.binding.WidgetDatePickerBinding;
import com.zenvevel.bottomsheet.BaseDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.zenvevel.threedshot.util.AppUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public final class DatePickerDialog extends BaseDialogFragment<WidgetDatePickerBinding> {
    public static final int REQUEST_CODE = 0;
    /**
     * Receives the confirmed Calendar. It may be null, in which case confirming only dismisses the
     * dialog.
     */
    private Function1<? super Calendar, Unit> onDatePicked;
    /**
     * The picker's starting date and the fallback on confirm. It is null until set, and
     * updatePickerDate fills it with the latest allowed date.
     */
    private Calendar selectedDate;
    /**
     * The last date the user moved the picker to; it stays null until the first change.
     */
    private Calendar pickedDate;

    public static final class Builder {
        private final Function1<Calendar, Unit> onDatePicked;
        private final Calendar initialDate;

        /**
         * initialDate may be null; the dialog then opens on the latest allowed date.
         */
        public Builder(Function1<? super Calendar, Unit> onDatePickedCallback, Calendar initialDate) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDatePickedCallback, "onDatePickedCallback");
            this.onDatePicked = (Function1<Calendar, Unit>) onDatePickedCallback;
            this.initialDate = initialDate;
        }

        public final DatePickerDialog build() {
            DatePickerDialog dialog = new DatePickerDialog();
            DatePickerDialog.setOnDatePicked(dialog, this.onDatePicked);
            DatePickerDialog.setSelectedDate(dialog, this.initialDate);
            return dialog;
        }
    }

    public static final void setOnDatePicked(DatePickerDialog dialog, Function1 onDatePicked) {
        dialog.onDatePicked = onDatePicked;
    }

    public static final void setSelectedDate(DatePickerDialog dialog, Calendar selectedDate) {
        dialog.selectedDate = selectedDate;
    }

    private static void onCancelClicked(DatePickerDialog dialog, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        AppUtils.safeDismiss(dialog);
    }

    public static void onDateChanged(DatePickerDialog dialog, DatePicker datePicker, int year, int month, int day) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        // set(year, month, day) keeps the current time of day from getInstance and takes the month
        // zero-based, as DatePicker reports it.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        Context ctx = dialog.getContext();
        // The short vibration is skipped when the fragment has no context.
        if (ctx != null) {
            AppUtils.vibrate(ctx, 20L);
        }
        dialog.pickedDate = calendar;
    }

    public static void onConfirmClicked(DatePickerDialog dialog, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        // A user change wins over the starting date. With both null, no callback runs, but the
        // dialog still closes.
        Calendar calendar = dialog.pickedDate == null ? dialog.selectedDate : dialog.pickedDate;
        if (calendar != null) {
            Function1<? super Calendar, Unit> listener = dialog.onDatePicked;
            if (listener != null) {
                listener.invoke(calendar);
            }
        }
        dialog.dismiss();
    }

    private final void updatePickerDate() {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(today, "calendar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(today, "calendar");
        // Latest selectable date: thirteen years and one day before today
        Calendar maxDate = new GregorianCalendar(today.get(Calendar.YEAR) - 13, today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH) - 1);
        // The default is written back into selectedDate, so confirming without any change returns
        // this same date.
        if (this.selectedDate == null) {
            this.selectedDate = maxDate;
        }
        Calendar calendar = this.selectedDate;
        Integer year = calendar == null ? null : calendar.get(Calendar.YEAR);
        int selectedDateYear = year == null ? maxDate.get(Calendar.YEAR) : year.intValue();
        Calendar calendar1 = this.selectedDate;
        Integer monthOfYear = calendar1 == null ? null : calendar1.get(Calendar.MONTH);
        int selectedDateMonth = monthOfYear == null ? maxDate.get(Calendar.MONTH) : monthOfYear.intValue();
        Calendar calendar2 = this.selectedDate;
        Integer dayOfMonth = calendar2 == null ? null : calendar2.get(Calendar.DAY_OF_MONTH);
        int selectedDateDay = dayOfMonth == null ? maxDate.get(Calendar.DAY_OF_MONTH) : dayOfMonth.intValue();
        DatePicker maxDatePicker = null;
        WidgetDatePickerBinding binding = this.getBinding();
        DatePicker datePicker;
        if (binding != null) {
            datePicker = binding.datePicker;
        } else {
            datePicker = null;
        }

        if (datePicker != null) {
            // init sets the shown date and the change listener together. When the binding is
            // missing, the stored date is still kept for the next updatePickerDate call.
            datePicker.init(selectedDateYear, selectedDateMonth, selectedDateDay,
                    (changedPicker, pickedYear, month, day) -> onDateChanged(this, changedPicker, pickedYear, month, day));
        }

        WidgetDatePickerBinding binding1 = this.getBinding();
        if (binding1 != null) {
            maxDatePicker = binding1.datePicker;
        }

        if (maxDatePicker != null) {
            // The limit is set after init, and it is recomputed from today each time this method
            // runs.
            maxDatePicker.setMaxDate(maxDate.getTimeInMillis());
        }
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, WidgetDatePickerBinding> inflateBinding() {
        return (inflater, viewGroup, attachToParent) -> {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "p0");
            return WidgetDatePickerBinding.inflate(inflater, viewGroup, attachToParent);
        };
    }

    @Override
    protected Double getWidthRatio() {
        return null;
    }

    @Override
    public void onViewBound(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        WidgetDatePickerBinding binding = this.getBinding();
        DatePicker datePicker = null;
        if (binding == null) {
            datePicker = null;
        } else {
            datePicker = binding.datePicker;
        }
        if (datePicker != null) {
            datePicker.setDescendantFocusability(393216);
        }

        WidgetDatePickerBinding binding1 = this.getBinding();
        if (binding1 != null) {
            TextView textView = binding1.cancelText;
            if (textView != null) {
                textView.setOnClickListener(v -> DatePickerDialog.onCancelClicked(this, v));

            }
        }
        WidgetDatePickerBinding binding2 = this.getBinding();
        if (binding2 != null) {
            TextView textView1 = binding2.okText;
            if (textView1 != null) {
                textView1.setOnClickListener(v -> DatePickerDialog.onConfirmClicked(this, v));
            }
        }
        // Runs last, so the picker is set up only after both buttons are wired.
        this.updatePickerDate();
    }

    /**
     * Replaces the starting date and re-initializes the picker. pickedDate is not cleared, so a
     * date the user already changed still takes precedence on confirm.
     */
    public final void updateSelectedDate(Calendar calendar) {
        this.selectedDate = calendar;
        this.updatePickerDate();
    }
}
