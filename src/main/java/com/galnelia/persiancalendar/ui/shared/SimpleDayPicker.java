package com.galnelia.persiancalendar.ui.shared;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.AbstractDate;
import com.galnelia.persiancalendar.calendar.CalendarType;
import com.galnelia.persiancalendar.databinding.SimpleDayPickerViewBindingImpl;
import com.galnelia.persiancalendar.utils.Utils;

/**
 * Drives a simple_day_picker_view: a calendar type, then a year, a month and one of the days that
 * month has, in that calendar. Shared by the converter and the go-to-date dialog.
 */
public class SimpleDayPicker {
    /**
     * Called with the julian day number each time the picked day changes.
     */
    public interface OnDayChangedListener {
        void onDayChanged(long jdn);
    }

    private final SimpleDayPickerViewBindingImpl binding;
    private OnDayChangedListener listener;
    private CalendarType type;
    private long jdn;
    /**
     * True while update is running. Its setText, setAdapter and setSelection calls fire the
     * listeners below again, and this flag stops them from running update inside itself.
     */
    private boolean updating;

    public SimpleDayPicker(SimpleDayPickerViewBindingImpl binding) {
        this.binding = binding;
        Context context = binding.getRoot().getContext();
        type = Utils.getMainCalendar(context);
        binding.calendarType.setAdapter(adapter(context.getResources().getStringArray(R.array.calendar_type_names)));
        binding.calendarType.setSelection(type.ordinal());
        AdapterView.OnItemSelectedListener onSelected = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the calendar spinner counts as a type change; a month or day pick just
                // recomputes the day.
                update(parent == SimpleDayPicker.this.binding.calendarType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        binding.calendarType.setOnItemSelectedListener(onSelected);
        binding.month.setOnItemSelectedListener(onSelected);
        binding.day.setOnItemSelectedListener(onSelected);
        binding.year.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed year keeps the calendar and recomputes from the year, month and day
                // shown.
                update(false);
            }
        });
    }

    public void setOnDayChangedListener(OnDayChangedListener listener) {
        this.listener = listener;
    }

    public CalendarType getType() {
        return type;
    }

    public long getDayJdn() {
        return jdn;
    }

    /** Shows this day in the chosen calendar. */
    public void setDayJdn(long jdn) {
        this.jdn = jdn;
        // Clearing type makes update(true) rebuild every field from jdn, even when the spinner
        // already shows this calendar.
        type = null;
        update(true);
    }

    private void update(boolean typeChanged) {
        // Spinner positions index CalendarType.values(), so calendar_type_names must list the
        // calendars in enum order, as the ordinal in the constructor also assumes.
        CalendarType chosen = CalendarType.values()[binding.calendarType.getSelectedItemPosition()];
        // Leave when called from inside update, or when the calendar spinner reports the calendar
        // already shown. && binds before ||.
        if (updating || typeChanged && chosen == type) return;
        updating = true;
        // Read before any adapter is swapped; after a type change it is replaced by the day of jdn
        // in the new calendar.
        int day = binding.day.getSelectedItemPosition() + 1;
        if (typeChanged) {
            type = chosen;
            AbstractDate date = type.fromJdn(jdn);
            binding.year.setText(String.valueOf(date.getYear()));
            binding.month.setAdapter(adapter(binding.getRoot().getResources().getStringArray(type.getMonthNames())));
            // Spinner positions start at 0 and months start at 1.
            binding.month.setSelection(date.getMonth() - 1);
            day = date.getDayOfMonth();
        }
        try {
            int year = Integer.parseInt(binding.year.getText().toString());
            int month = binding.month.getSelectedItemPosition() + 1;
            // Month length is taken from day 1, so a chosen day past the end is clamped. For
            // example, day 31 in a 30-day month selects 30, at position 29.
            int length = type.createDate(year, month, 1).getMonthLength();
            // Rebuild the day list only when the length differs, so the current selection and its
            // events are left alone otherwise.
            if (binding.day.getCount() != length) {
                String[] days = new String[length];
                for (int i = 0; i < length; i++) days[i] = String.valueOf(i + 1);
                binding.day.setAdapter(adapter(days));
            }
            binding.day.setSelection(Math.min(day, length) - 1);
            jdn = type.createDate(year, month, Math.min(day, length)).toJdn();
        } catch (NumberFormatException e) {
            // With an empty or non-numeric year, nothing is changed and the listener is not
            // called; finally still clears updating.
            return; // no year typed yet
        } finally {
            updating = false;
        }
        // Called after updating is cleared, so the listener may call setDayJdn again.
        if (listener != null) listener.onDayChanged(jdn);
    }

    private SpinnerAdapter adapter(String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(binding.getRoot().getContext(),
                android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
