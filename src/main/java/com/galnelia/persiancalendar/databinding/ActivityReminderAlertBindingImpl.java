package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/activity_reminder_alert.xml. */
public class ActivityReminderAlertBindingImpl extends ViewDataBinding {
    public final TextView name;
    public final TextView note;
    public final Button dismiss;

    public ActivityReminderAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A missing id leaves its field null.
        name = root.findViewById(R.id.name);
        note = root.findViewById(R.id.note);
        dismiss = root.findViewById(R.id.dismiss);
    }
}
