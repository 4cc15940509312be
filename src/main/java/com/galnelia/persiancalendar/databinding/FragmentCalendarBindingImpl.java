package com.galnelia.persiancalendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galnelia.persiancalendar.R;
import com.google.android.material.tabs.TabLayout;

/** The binding of layout/fragment_calendar.xml. */
public class FragmentCalendarBindingImpl extends ViewDataBinding {
    public final ViewPager calendarPager;
    public final TabLayout tabs;
    public final CalendarsViewBindingImpl calendarsTab;
    public final EventsTabContentBindingImpl eventsTab;
    public final OwghatTabContentBindingImpl owghatTab;

    public FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Plain view lookups; a missing id leaves the field null.
        calendarPager = root.findViewById(R.id.calendar_pager);
        tabs = root.findViewById(R.id.tabs);
        // The included tab layouts get bindings of their own. The generic result is cast at each
        // assignment, so a mismatched layout throws ClassCastException here.
        calendarsTab = DataBindingUtil.bind(root.findViewById(R.id.calendars_tab));
        eventsTab = DataBindingUtil.bind(root.findViewById(R.id.events_tab));
        owghatTab = DataBindingUtil.bind(root.findViewById(R.id.owghat_tab));
    }
}
