/*
 * Wraps the platform DatePickerDialog in Holo spinner style. The setters store the range, the
 * preselected date, the padding and the outside-touch behaviour, and show builds a new dialog from
 * them on each call. Dates go in with months 1-12 and come back as zero-padded strings.
 */
package com.lanvelio.android.base.framework.common.picker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * A year-month-day picker dialog (wheels) within a range; OK gives the picked date as
 * "yyyy", "MM", "dd" strings. Months are 1-12. The platform wheels share the width and keep the
 * day when the year or month turns, so {@link #setUseWeight} and {@link #setResetWhileWheel} only
 * record the wish.
 */
public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private boolean canceledOnTouchOutside;
    private int topPadding;
    /**
     * Long.MIN_VALUE and Long.MAX_VALUE mark an unset bound; show then leaves that side open.
     */
    private long rangeStart = Long.MIN_VALUE;
    private long rangeEnd = Long.MAX_VALUE;
    /**
     * Year, month 1-12 and day; null means show opens on today.
     */
    private int[] selected;
    private OnYearMonthDayPickListener listener;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setUseWeight(boolean useWeight) {
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setRangeStart(int year, int month, int day) {
        rangeStart = millis(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        rangeEnd = millis(year, month, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        // Falls back to today, shifting Calendar's 0-based month up to match the 1-12 convention.
        int[] date = selected != null ? selected
                : new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
        // The dialog takes a 0-based month, hence date[1] - 1 in the constructor arguments.
        DatePickerDialog dialog = new DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
                        if (listener != null) {
                            // The dialog's month is 0-based, so month 0 becomes "01", and day 5
                            // becomes "05"; Locale.US keeps the digits ASCII.
                            listener.onDatePicked(String.valueOf(year),
                                    String.format(Locale.US, "%02d", month + 1), String.format(Locale.US, "%02d", day));
                        }
                    }
                }, date[0], date[1] - 1, date[2]);
        android.widget.DatePicker picker = dialog.getDatePicker();
        if (rangeStart != Long.MIN_VALUE) {
            picker.setMinDate(rangeStart);
        }
        if (rangeEnd != Long.MAX_VALUE) {
            picker.setMaxDate(rangeEnd);
        }
        // Hides the calendar view so that only the spinners show.
        picker.setCalendarViewShown(false);
        // Only the top padding is replaced; the other sides keep their values.
        picker.setPadding(picker.getPaddingLeft(), topPadding, picker.getPaddingRight(), picker.getPaddingBottom());
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    private static long millis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so a bound is local midnight of that day rather than the
        // current time of day.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
