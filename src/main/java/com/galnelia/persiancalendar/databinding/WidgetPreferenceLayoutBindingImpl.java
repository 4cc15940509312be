package com.galnelia.persiancalendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/widget_preference_layout.xml. */
public class WidgetPreferenceLayoutBindingImpl extends ViewDataBinding {
    public final View done;

    public WidgetPreferenceLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Held as plain View, so anything with the done id fits without a cast.
        done = root.findViewById(R.id.done);
    }
}
