/*
 * Shows a date picker dialog whose range runs from today to January 1 ten years ahead, with today
 * preselected, and hands the chosen date to the caller's listener.
 */
package com.lanvelio.android.base.framework.common.picker;

import android.app.Activity;

import com.lanvelio.android.base.framework.uitl.DimenUtil;

import java.util.Calendar;
import java.util.Date;

public class Picker {

    public static void pick(Activity activity, DatePicker.OnYearMonthDayPickListener listener) {
        DatePicker picker = new DatePicker(activity);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(DimenUtil.dp2px(activity, 10.0F));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // If the current year is Y, the range ends at January 1 of Y + 10.
        picker.setRangeEnd(calendar.get(Calendar.YEAR) + 10, 1, 1);
        // Calendar months count from zero, so one is added to pass months as 1 to 12; the range
        // starts at today's date.
        picker.setRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(listener);
        picker.show();
    }


}
