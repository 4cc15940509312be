package com.galnelia.persiancalendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/widget_preference_layout.xml. */
public class WidgetPreferenceLayoutBindingImpl extends ViewDataBinding {
    public WidgetPreferenceLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
