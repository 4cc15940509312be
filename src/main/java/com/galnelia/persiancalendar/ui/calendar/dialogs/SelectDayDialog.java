package com.galnelia.persiancalendar.ui.calendar.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.SimpleDayPickerViewBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.CalendarFragmentDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;
import com.galnelia.persiancalendar.ui.calendar.CalendarFragment;
import com.galnelia.persiancalendar.ui.shared.SimpleDayPicker;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatDialogFragment;

/** The calendar screen's dialog that picks a day to go to. */
public class SelectDayDialog extends DaggerAppCompatDialogFragment {
    @Inject
    MainActivityDependency mainActivityDependency;

    @Inject
    CalendarFragmentDependency calendarFragmentDependency;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SimpleDayPickerViewBindingImpl binding = DataBindingUtil.inflate(
                LayoutInflater.from(mainActivityDependency.getMainActivity()), R.layout.simple_day_picker_view, null, false);
        final SimpleDayPicker picker = new SimpleDayPicker(binding);
        // The calendar screen is looked up once, when the dialog is built, and the Go button uses
        // that same screen.
        final CalendarFragment calendar = calendarFragmentDependency.getCalendarFragment();
        // The picker starts at the day already selected.
        picker.setDayJdn(calendar.getSelectedJdn());
        return new AlertDialog.Builder(mainActivityDependency.getMainActivity())
                .setTitle(R.string.go_to_date)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.go, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Go turns the pager to the picked day's month and selects that day.
                        // Cancel changes nothing.
                        calendar.bringDate(picker.getDayJdn());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
