/*
 * show opens a DatePickerDialog on the caller's DateTime, or on today, and applies at most one
 * bound. On a pick it stores that day at midnight in the DateTime and then calls the listener.
 * Cancelling calls both cancel hooks. The other show methods forward to it, and showPastDatePicker
 * forces the past-only bound.
 */
package com.galnelix.com.adapters;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker of the legacy forms. The chosen day is kept in the caller's DateTime, which gives it
 * back in the form each use needs; daysAhead &gt; 0 allows only days from that many days after today,
 * pastOnly allows only days up to today.
 */
public class CustomDatePickerDialog {

    public interface SelectionListener {
        void onDateSelected(DateTime dateTime);

        /**
         * Both cancel hooks default to doing nothing, so a listener overrides only the one it
         * uses; show calls onCancel first, then onSelectionCancelled.
         */
        default void onCancel() {
        }

        default void onSelectionCancelled() {
        }
    }

    public static class DateTime {
        public Calendar calendar;

        /**
         * True until a day is picked or the caller sets calendar; until then every getter returns
         * an empty string.
         */
        public boolean isEmpty() {
            return calendar == null;
        }

        private String format(String pattern) {
            // Locale.US keeps the digits ASCII whatever the device locale, and a new
            // SimpleDateFormat per call means no formatter is shared between threads.
            return calendar == null ? "" : new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
        }

        /** dd-MM-yyyy, as the forms show it. */
        public String getFormattedDate() {
            return format("dd-MM-yyyy");
        }

        public String getDisplayDate() {
            return format("dd-MM-yyyy");
        }

        /** yyyy-MM-dd, as the requests send it. */
        public String getDateValue() {
            return format("yyyy-MM-dd");
        }

        public String getServerDate() {
            return format("yyyy-MM-dd");
        }

        /**
         * Includes the time of day; after a pick in show it ends in 00:00:00.
         */
        public String getRequestDate() {
            return format("yyyy-MM-dd HH:mm:ss");
        }
    }

    public static void show(Context context, String title, final DateTime dateTime,
                            final SelectionListener listener, int daysAhead, Boolean pastOnly) {
        Calendar start = dateTime.calendar != null ? dateTime.calendar : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            // The picker's month is zero-based like Calendar's, so it is passed unchanged.
            chosen.set(year, month, day, 0, 0, 0);
            // A new Calendar replaces the old one instead of changing it in place.
            dateTime.calendar = chosen;
            listener.onDateSelected(dateTime);
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        Calendar limit = Calendar.getInstance();
        // daysAhead wins over pastOnly. With daysAhead 2 the earliest day is today plus 2, and
        // pastOnly is ignored; a null pastOnly counts as false.
        if (daysAhead > 0) {
            limit.add(Calendar.DAY_OF_MONTH, daysAhead);
            dialog.getDatePicker().setMinDate(limit.getTimeInMillis());
        } else if (Boolean.TRUE.equals(pastOnly)) {
            dialog.getDatePicker().setMaxDate(limit.getTimeInMillis());
        }
        dialog.setTitle(title);
        dialog.setOnCancelListener(d -> {
            listener.onCancel();
            listener.onSelectionCancelled();
        });
        dialog.show();
    }

    public static void showDatePicker(Context context, String title, DateTime dateTime,
                                      SelectionListener listener, int daysAhead, Boolean pastOnly) {
        show(context, title, dateTime, listener, daysAhead, pastOnly);
    }

    public static void showVisitDatePicker(Context context, String title, DateTime dateTime,
                                           SelectionListener listener, int daysAhead, Boolean pastOnly) {
        show(context, title, dateTime, listener, daysAhead, pastOnly);
    }

    public static void showFutureDatePicker(Context context, String title, DateTime dateTime,
                                            SelectionListener listener, int daysAhead, Boolean pastOnly) {
        show(context, title, dateTime, listener, daysAhead, pastOnly);
    }

    public static void showPastDatePicker(Context context, String title, DateTime dateTime,
                                          SelectionListener listener, int daysAhead, Boolean pastOnly) {
        // Ignores the daysAhead and pastOnly it is given and always caps the choice at today.
        show(context, title, dateTime, listener, 0, true);
    }
}
