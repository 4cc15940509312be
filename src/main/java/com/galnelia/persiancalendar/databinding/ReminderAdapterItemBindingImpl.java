package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/reminder_adapter_item.xml. */
public class ReminderAdapterItemBindingImpl extends ViewDataBinding {
    public final TextView name;
    public final TextView note;
    public final TextView time;

    public ReminderAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The name and time ids also appear in time_item.xml; lookups are per root, so the two
        // bindings never see each other's views.
        name = root.findViewById(R.id.name);
        note = root.findViewById(R.id.note);
        time = root.findViewById(R.id.time);
    }
}
