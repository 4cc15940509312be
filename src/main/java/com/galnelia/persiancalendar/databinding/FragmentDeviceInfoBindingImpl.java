package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/fragment_device_info.xml. */
public class FragmentDeviceInfoBindingImpl extends ViewDataBinding {
    public final LinearLayout rows;

    public FragmentDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only the rows container is bound; this binding holds no view inside it.
        rows = root.findViewById(R.id.rows);
    }
}
