package com.galnelia.persiancalendar.ui.calendar.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.ShiftWorkItemBindingImpl;
import com.galnelia.persiancalendar.databinding.ShiftWorkSettingsBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.CalendarFragmentDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;
import com.galnelia.persiancalendar.entities.ShiftWorkRecord;
import com.galnelia.persiancalendar.ui.calendar.CalendarFragment;
import com.galnelia.persiancalendar.ui.shared.CalendarsViewFiller;
import com.galnelia.persiancalendar.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatDialogFragment;

import static com.galnelia.persiancalendar.Constants.PREF_SHIFT_WORK;
import static com.galnelia.persiancalendar.Constants.PREF_SHIFT_WORK_START;

/**
 * The calendar screen's dialog that sets the shift-work pattern: shifts of some days each,
 * repeated from the selected day, or clears it.
 */
public class ShiftWorkDialog extends DaggerAppCompatDialogFragment {
    @Inject
    AppDependency appDependency;

    @Inject
    MainActivityDependency mainActivityDependency;

    @Inject
    CalendarFragmentDependency calendarFragmentDependency;

    /**
     * One binding per row shown; save reads them all.
     */
    private final List<ShiftWorkItemBindingImpl> rows = new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = mainActivityDependency.getMainActivity();
        final CalendarFragment calendar = calendarFragmentDependency.getCalendarFragment();
        // The pattern is fixed to the day selected when the dialog was built, even if the
        // selection changes later.
        final long start = calendar.getSelectedJdn();
        final ShiftWorkSettingsBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.shift_work_settings, null, false);
        binding.description.setText(getString(R.string.shift_work_from,
                CalendarsViewFiller.formatDate(context, Utils.getMainCalendar(context).fromJdn(start))));
        // The list lives in the fragment, so it must be emptied when the dialog is built again.
        // Otherwise rows of an earlier view would also be saved.
        rows.clear();
        for (ShiftWorkRecord shift : Utils.getShiftWorks(appDependency.getApp()))
            addRow(binding, shift.getTitle(), String.valueOf(shift.getLength()));
        // With no saved pattern there is still one empty row to fill.
        if (rows.isEmpty()) addRow(binding, "", "");
        binding.addShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addRow(binding, "", "");
            }
        });
        return new AlertDialog.Builder(context)
                .setTitle(R.string.shift_work)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        save(start);
                        // Selecting the same day again redraws its shift line with the new
                        // pattern.
                        calendar.selectDay(calendar.getSelectedJdn());
                    }
                })
                .setNeutralButton(R.string.clear, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both keys go together, so there is never a start day without a pattern.
                        Utils.prefs(appDependency.getApp()).edit().remove(PREF_SHIFT_WORK).remove(PREF_SHIFT_WORK_START).apply();
                        calendar.selectDay(calendar.getSelectedJdn());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void addRow(ShiftWorkSettingsBindingImpl binding, String title, String length) {
        ShiftWorkItemBindingImpl row = DataBindingUtil.inflate(LayoutInflater.from(binding.getRoot().getContext()),
                R.layout.shift_work_item, binding.rows, true);
        row.shiftTitle.setText(title);
        row.shiftLength.setText(length);
        rows.add(row);
    }

    /** Keeps the rows that have a name and a number of days; with none, the pattern is cleared. */
    private void save(long start) {
        JSONArray shifts = new JSONArray();
        try {
            for (ShiftWorkItemBindingImpl row : rows) {
                String title = row.shiftTitle.getText().toString().trim();
                String length = row.shiftLength.getText().toString();
                // Rows need a non-blank title and a length from 1 to 9999. Leading zeros are
                // allowed, so "007" gives 7, while "0" and "10000" are dropped. parseInt therefore
                // never overflows.
                if (!title.isEmpty() && length.matches("0*[1-9][0-9]{0,3}"))
                    shifts.put(new JSONObject().put("title", title).put("length", Integer.parseInt(length)));
            }
        } catch (JSONException e) {
            // put with a non-null key and a string or int value does not throw here, so the
            // checked exception is only rethrown unchecked.
            throw new IllegalStateException(e);
        }
        SharedPreferences.Editor editor = Utils.prefs(appDependency.getApp()).edit();
        // When no row is valid, Save acts like Clear.
        if (shifts.length() == 0) editor.remove(PREF_SHIFT_WORK).remove(PREF_SHIFT_WORK_START);
        else editor.putString(PREF_SHIFT_WORK, shifts.toString()).putLong(PREF_SHIFT_WORK_START, start);
        editor.apply();
    }
}
