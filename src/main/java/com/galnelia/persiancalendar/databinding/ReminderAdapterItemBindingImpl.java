package com.galnelia.persiancalendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/reminder_adapter_item.xml. */
public class ReminderAdapterItemBindingImpl extends ViewDataBinding {
    public ReminderAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
