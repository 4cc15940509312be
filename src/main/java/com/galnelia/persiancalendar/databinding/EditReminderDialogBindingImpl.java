package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/edit_reminder_dialog.xml. */
public class EditReminderDialogBindingImpl extends ViewDataBinding {
    public final EditText name;
    public final EditText note;
    public final EditText time;
    public final EditText repeat;

    public EditReminderDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        name = root.findViewById(R.id.name);
        note = root.findViewById(R.id.note);
        // time and repeat are plain EditTexts, so both come back as text to be parsed by the
        // reader.
        time = root.findViewById(R.id.time);
        repeat = root.findViewById(R.id.repeat);
    }
}
