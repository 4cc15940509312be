package com.galnelia.persiancalendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galnelia.persiancalendar.R;
import com.google.android.material.tabs.TabLayout;

/** The binding of layout/fragment_settings.xml. */
public class FragmentSettingsBindingImpl extends ViewDataBinding {
    public final TabLayout tabs;
    public final ViewPager pager;

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ids are looked up under this root only, so the tabs id also used in
        // fragment_calendar.xml does not clash.
        tabs = root.findViewById(R.id.tabs);
        pager = root.findViewById(R.id.pager);
    }
}
