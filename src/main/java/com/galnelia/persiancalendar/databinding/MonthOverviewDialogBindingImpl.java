package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/month_overview_dialog.xml. */
public class MonthOverviewDialogBindingImpl extends ViewDataBinding {
    public final LinearLayout items;

    public MonthOverviewDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only the items container is held; this binding references nothing inside it.
        items = root.findViewById(R.id.items);
    }
}
