package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/calendar_type_item.xml. */
public class CalendarTypeItemBindingImpl extends ViewDataBinding {
    public final CheckBox check;
    public final Button up;

    public CalendarTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A missing id leaves its field null.
        check = root.findViewById(R.id.check);
        up = root.findViewById(R.id.up);
    }
}
