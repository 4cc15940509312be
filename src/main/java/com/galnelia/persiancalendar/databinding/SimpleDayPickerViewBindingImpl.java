package com.galnelia.persiancalendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/simple_day_picker_view.xml. */
public class SimpleDayPickerViewBindingImpl extends ViewDataBinding {
    public SimpleDayPickerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
