package com.galnelia.persiancalendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/activity_reminder_alert.xml. */
public class ActivityReminderAlertBindingImpl extends ViewDataBinding {
    public ActivityReminderAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
