package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/fragment_compass.xml. */
public class FragmentCompassBindingImpl extends ViewDataBinding {
    public final View dial;
    public final TextView qibla;
    public final TextView info;

    public FragmentCompassBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup yields null if fragment_compass.xml lacks that id. The fields are final, so
        // they cannot be looked up again later.
        dial = root.findViewById(R.id.dial);
        qibla = root.findViewById(R.id.qibla);
        info = root.findViewById(R.id.info);
    }
}
