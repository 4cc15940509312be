package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/calendar_item.xml. */
public class CalendarItemBindingImpl extends ViewDataBinding {
    public final TextView date;

    public CalendarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The whole item layout is this one TextView.
        date = (TextView) root;
    }
}
