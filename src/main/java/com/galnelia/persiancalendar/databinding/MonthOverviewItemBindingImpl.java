package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/month_overview_item.xml. */
public class MonthOverviewItemBindingImpl extends ViewDataBinding {
    public final TextView date;
    public final TextView events;

    public MonthOverviewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // date and events are searched under this item's root, so each item binding refers to its
        // own pair of views.
        date = root.findViewById(R.id.date);
        events = root.findViewById(R.id.events);
    }
}
