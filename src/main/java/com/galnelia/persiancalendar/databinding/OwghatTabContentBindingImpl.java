package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/owghat_tab_content.xml. */
public class OwghatTabContentBindingImpl extends ViewDataBinding {
    public final TextView noCity;
    public final LinearLayout times;

    public OwghatTabContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both lookups are scoped to this included layout's root, not to the whole calendar screen
        // that includes it.
        noCity = root.findViewById(R.id.no_city);
        times = root.findViewById(R.id.times);
    }
}
