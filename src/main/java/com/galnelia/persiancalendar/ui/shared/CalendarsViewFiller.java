package com.galnelia.persiancalendar.ui.shared;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.AbstractDate;
import com.galnelia.persiancalendar.calendar.CalendarType;
import com.galnelia.persiancalendar.calendar.CivilDate;
import com.galnelia.persiancalendar.databinding.CalendarItemBindingImpl;
import com.galnelia.persiancalendar.databinding.CalendarsViewBindingImpl;

import java.util.List;

/** Fills a calendars_view, shared by the calendar screen and the converter. */
public class CalendarsViewFiller {

    /** Shows the day of this julian day number in each of these calendars, its week day and how far it is from today. */
    public static void fill(CalendarsViewBindingImpl binding, long jdn, List<CalendarType> types) {
        Context context = binding.getRoot().getContext();
        // The array must be ordered the way AbstractDate.dayOfWeek numbers the days, since its
        // result is used straight as the index.
        binding.weekDay.setText(context.getResources().getStringArray(R.array.week_days)[AbstractDate.dayOfWeek(jdn)]);
        // Clear the old rows first, so filling the same view again does not pile up rows from the
        // previous call.
        binding.calendarItems.removeAllViews();
        for (CalendarType type : types) {
            // Attaching to calendarItems while inflating adds the rows in the order of types.
            CalendarItemBindingImpl item = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.calendar_item, binding.calendarItems, true);
            item.date.setText(formatDate(context, type.fromJdn(jdn)));
        }
        // Days between this day and today. For example, a jdn two more than today's gives 2 and
        // the "days after today" plural; two less gives -2 and "days before today".
        int diff = (int) (jdn - CivilDate.today().toJdn());
        binding.daysFromToday.setText(diff == 0 ? context.getString(R.string.today)
                : context.getResources().getQuantityString(diff > 0 ? R.plurals.days_after_today
                : R.plurals.days_before_today, Math.abs(diff), Math.abs(diff)));
    }

    /** "1 Farvardin 1403" */
    public static String formatDate(Context context, AbstractDate date) {
        return date.getDayOfMonth() + " " + date.getMonthName(context) + " " + date.getYear();
    }
}
