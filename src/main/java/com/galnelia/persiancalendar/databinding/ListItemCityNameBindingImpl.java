package com.galnelia.persiancalendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/list_item_city_name.xml. */
public class ListItemCityNameBindingImpl extends ViewDataBinding {
    /**
     * Holds no view fields; callers reach the item's view through getRoot().
     */
    public ListItemCityNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
