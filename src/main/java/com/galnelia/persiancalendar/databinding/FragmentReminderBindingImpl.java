package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/fragment_reminder.xml. */
public class FragmentReminderBindingImpl extends ViewDataBinding {
    public final Button add;
    public final LinearLayout reminders;

    public FragmentReminderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Found by id in fragment_reminder.xml; if the id is absent, the field stays null and the
        // first use throws NullPointerException.
        add = root.findViewById(R.id.add);
        reminders = root.findViewById(R.id.reminders);
    }
}
