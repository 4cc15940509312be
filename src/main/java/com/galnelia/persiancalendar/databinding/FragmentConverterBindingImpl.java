package com.galnelia.persiancalendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/fragment_converter.xml. */
public class FragmentConverterBindingImpl extends ViewDataBinding {
    public final SimpleDayPickerViewBindingImpl dayPicker;
    public final CalendarsViewBindingImpl calendars;

    public FragmentConverterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Binds the included day picker and calendars views as bindings typed by each field;
        // another layout there fails with ClassCastException.
        dayPicker = DataBindingUtil.bind(root.findViewById(R.id.day_picker));
        calendars = DataBindingUtil.bind(root.findViewById(R.id.calendars));
    }
}
