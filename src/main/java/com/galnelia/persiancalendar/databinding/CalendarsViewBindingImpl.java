package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/calendars_view.xml. */
public class CalendarsViewBindingImpl extends ViewDataBinding {
    public final TextView weekDay;
    public final LinearLayout calendarItems;
    public final TextView daysFromToday;

    public CalendarsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fields are the ids in camel case: week_day becomes weekDay.
        weekDay = root.findViewById(R.id.week_day);
        calendarItems = root.findViewById(R.id.calendar_items);
        daysFromToday = root.findViewById(R.id.days_from_today);
    }
}
