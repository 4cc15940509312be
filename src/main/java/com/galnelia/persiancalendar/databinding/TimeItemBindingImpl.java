package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/time_item.xml. */
public class TimeItemBindingImpl extends ViewDataBinding {
    public final TextView name;
    public final TextView time;

    public TimeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Looked up under this item's root; a layout without these ids leaves the fields null.
        name = root.findViewById(R.id.name);
        time = root.findViewById(R.id.time);
    }
}
