package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/simple_day_picker_view.xml. */
public class SimpleDayPickerViewBindingImpl extends ViewDataBinding {
    public final Spinner calendarType;
    public final Spinner day;
    public final Spinner month;
    public final EditText year;

    public SimpleDayPickerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three spinners and a free-text year field; the year arrives as text, so any parsing and
        // range checks happen outside this binding.
        calendarType = root.findViewById(R.id.calendar_type);
        day = root.findViewById(R.id.day);
        month = root.findViewById(R.id.month);
        year = root.findViewById(R.id.year);
    }
}
