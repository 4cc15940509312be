package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/device_info_row.xml. */
public class DeviceInfoRowBindingImpl extends ViewDataBinding {
    public final TextView title;
    public final TextView content;

    public DeviceInfoRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A missing id leaves its field null.
        title = root.findViewById(R.id.title);
        content = root.findViewById(R.id.content);
    }
}
