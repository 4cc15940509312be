package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/activity_athan.xml. */
public class ActivityAthanBindingImpl extends ViewDataBinding {
    public final TextView prayer;
    public final TextView city;
    public final Button stop;

    public ActivityAthanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 0: this binding observes no variables.
        super(bindingComponent, root, 0);
        // findViewById gives null when the layout lacks the id, and the field then stays null.
        prayer = root.findViewById(R.id.prayer);
        city = root.findViewById(R.id.city);
        stop = root.findViewById(R.id.stop);
    }
}
