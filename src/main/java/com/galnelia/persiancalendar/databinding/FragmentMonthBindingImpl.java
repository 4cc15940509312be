package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/fragment_month.xml. */
public class FragmentMonthBindingImpl extends ViewDataBinding {
    /** The month's rows: the week-day names, then a row of seven days for each week. */
    public final LinearLayout monthDays;

    public FragmentMonthBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root itself is the rows container, so no lookup is needed; a root of any other type
        // throws ClassCastException.
        monthDays = (LinearLayout) root;
    }
}
