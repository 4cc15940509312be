package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/shift_work_settings.xml. */
public class ShiftWorkSettingsBindingImpl extends ViewDataBinding {
    public final TextView description;
    public final LinearLayout rows;
    public final Button addShift;

    public ShiftWorkSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        description = root.findViewById(R.id.description);
        // rows shares its id with fragment_device_info.xml; lookups start at this root, so each
        // binding gets the view in its own layout.
        rows = root.findViewById(R.id.rows);
        addShift = root.findViewById(R.id.add_shift);
    }
}
