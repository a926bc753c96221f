/*
 * Converts dates between the backend text form "yyyy.MM.dd" and a text form localized for the
 * default locale. Both directions build the localized pattern with
 * DateFormat.getBestDateTimePattern from the skeleton "yyyy MMMM dd". So convertLocalizedToBackend
 * can read back what convertBackendToLocalized and convertCalendarToLocalized produce, as long as
 * the default locale does not change in between. Empty input gives an empty string, and checked
 * parse exceptions pass out unchecked through rethrowUnchecked.
 */
package com.zenvevel.datepicker;

import android.text.format.DateFormat;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormatter {

    /**
     * The best pattern orders year, full month name and day as the default locale expects, so the
     * same date gives different text in different locales.
     */
    private static final String formatDateLocalized(Date date) {
        String bestDatePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyy MMMM dd");
        Intrinsics.checkNotNullExpressionValue(bestDatePattern, "getBestDateTimePattern(L\u2026efault(), \"yyyy MMMM dd\")");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(bestDatePattern, Locale.getDefault());
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\n      \u2026     ).format(parsedDate)");
        return format;
    }

    public static final String convertBackendToLocalized(String backendFormatDate) {
        try {
            Intrinsics.checkNotNullParameter(backendFormatDate, "backendFormatDate");
            // Empty input returns "" without any parsing.
            if (!(backendFormatDate.length() > 0)) {
                return "";
            }
            SimpleDateFormat parser = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over:
            // "2020.13.01" parses as 1 January 2021. Text that does not parse gives null.
            Date serverDate = parser.parse(backendFormatDate, new ParsePosition(0));
            if (serverDate == null) {
                return "";
            }
            return formatDateLocalized(serverDate);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final String convertLocalizedToBackend(String bestFormatDate) {
        try {
            Intrinsics.checkNotNullParameter(bestFormatDate, "bestFormatDate");
            if (bestFormatDate.length() == 0) {
                return "";
            }
            String datePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyy MMMM dd");
            Intrinsics.checkNotNullExpressionValue(datePattern, "getBestDateTimePattern(L\u2026efault(), \"yyyy MMMM dd\")");
            // Unlike the ParsePosition overload, this parse throws ParseException on text it
            // cannot read; the catch lets that exception out unchanged through rethrowUnchecked.
            Date parsedDate = new SimpleDateFormat(datePattern, Locale.getDefault()).parse(bestFormatDate);
            if (parsedDate == null) {
                return "";
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance().apply { time = parsedDate }");
            Intrinsics.checkNotNullParameter(calendar, "calendar");
            // Calendar.MONTH counts from 0, hence the +1, so month index 2 is written as 03.
            // Months and days below 10 get a leading zero. Locale.ROOT keeps the digits ASCII
            // whatever the default locale is.
            String formatted = String.format(Locale.ROOT, "%d.%02d.%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(calendar.get(Calendar.YEAR)),
                    Integer.valueOf(calendar.get(Calendar.MONTH) + 1),
                    Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH))}, 3));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
            return formatted;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final String convertCalendarToLocalized(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return formatDateLocalized(time);
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original Throwable is thrown as is,
        // whether checked or not. The RuntimeException return type only lets callers write "throw
        // rethrowUnchecked(...)".
        throw (T) thrown;
    }
}
