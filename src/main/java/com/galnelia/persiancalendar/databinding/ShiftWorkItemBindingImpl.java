package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/shift_work_item.xml. */
public class ShiftWorkItemBindingImpl extends ViewDataBinding {
    public final EditText shiftTitle;
    public final EditText shiftLength;

    public ShiftWorkItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both fields are editable inputs; this binding only holds them, so reading and checking
        // their text is left to the caller.
        shiftTitle = root.findViewById(R.id.shift_title);
        shiftLength = root.findViewById(R.id.shift_length);
    }
}
