package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/fragment_about.xml. */
public class FragmentAboutBindingImpl extends ViewDataBinding {
    public final TextView version;
    public final Button reportBug;
    public final Button deviceInfo;

    public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields: no data-bound values are tracked, so whoever holds this binding
        // must set the views' content.
        super(bindingComponent, root, 0);
        version = root.findViewById(R.id.version);
        reportBug = root.findViewById(R.id.report_bug);
        deviceInfo = root.findViewById(R.id.device_info);
    }
}
