package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/events_tab_content.xml. */
public class EventsTabContentBindingImpl extends ViewDataBinding {
    public final TextView holidays;
    public final TextView events;
    public final TextView shift;

    /**
     * Each view is looked up once, here; if the inflated layout lacks an id, that field stays null
     * instead of failing.
     */
    public EventsTabContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        holidays = root.findViewById(R.id.holidays);
        events = root.findViewById(R.id.events);
        shift = root.findViewById(R.id.shift);
    }
}
