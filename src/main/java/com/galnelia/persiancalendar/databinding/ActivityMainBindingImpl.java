package com.galnelia.persiancalendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galnelia.persiancalendar.R;
import com.google.android.material.navigation.NavigationView;

/** The binding of layout/activity_main.xml. */
public class ActivityMainBindingImpl extends ViewDataBinding {
    public final DrawerLayout drawer;
    public final NavigationView navigation;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's root must be the DrawerLayout itself; any other root throws
        // ClassCastException.
        drawer = (DrawerLayout) root;
        navigation = root.findViewById(R.id.navigation);
    }
}
