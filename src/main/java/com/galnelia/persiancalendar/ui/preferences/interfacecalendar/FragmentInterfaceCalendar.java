package com.galnelia.persiancalendar.ui.preferences.interfacecalendar;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.CalendarType;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;
import com.galnelia.persiancalendar.ui.preferences.interfacecalendar.calendarsorder.CalendarPreferenceDialog;
import com.galnelia.persiancalendar.ui.widget.DateWidget;
import com.galnelia.persiancalendar.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/** The settings page of the interface and the calendars. */
public class FragmentInterfaceCalendar extends PreferenceFragmentCompat {
    @Inject
    MainActivityDependency mainActivityDependency;

    private Preference calendars;

    // kept in a field: the preferences hold their listeners weakly
    private final SharedPreferences.OnSharedPreferenceChangeListener listener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                    // Only the calendar list refreshes the summary. The other rows either use
                    // their own summary provider or have none.
                    if (Constants.PREF_CALENDAR_TYPES.equals(key)) {
                        updateCalendarsSummary();
                        // the widget shows the calendars too
                        DateWidget.update(getPreferenceManager().getContext());
                    }
                }
            };

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so the injected field is already set when
        // onCreate and onCreatePreferences run.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);

        // This row stores nothing itself. The dialog writes PREF_CALENDAR_TYPES, and the listener
        // then updates this summary.
        calendars = new Preference(context);
        calendars.setKey(Constants.PREF_CALENDAR_TYPES);
        calendars.setTitle(R.string.pref_calendars);
        calendars.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                new CalendarPreferenceDialog().show(getChildFragmentManager(), "calendars");
                return true;
            }
        });
        screen.addPreference(calendars);
        // The calendars field must be assigned above, because updateCalendarsSummary writes to it.
        updateCalendarsSummary();

        ListPreference weekStart = new ListPreference(context);
        weekStart.setKey(Constants.PREF_WEEK_START);
        weekStart.setTitle(R.string.pref_week_start);
        weekStart.setEntries(R.array.week_days);
        weekStart.setEntryValues(R.array.week_days_value);
        // The default is a string so that it matches the string values of week_days_value.
        weekStart.setDefaultValue("0");
        weekStart.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
        screen.addPreference(weekStart);

        MultiSelectListPreference weekEnds = new MultiSelectListPreference(context);
        weekEnds.setKey(Constants.PREF_WEEK_ENDS);
        weekEnds.setTitle(R.string.pref_week_ends);
        weekEnds.setEntries(R.array.week_days);
        weekEnds.setEntryValues(R.array.week_days_value);
        // The default weekend is the single value "6", stored as a set of strings as
        // MultiSelectListPreference keeps it.
        weekEnds.setDefaultValue(Collections.singleton("6"));
        screen.addPreference(weekEnds);

        MultiSelectListPreference holidays = new MultiSelectListPreference(context);
        holidays.setKey(Constants.PREF_HOLIDAY_TYPES);
        holidays.setTitle(R.string.pref_holidays);
        holidays.setEntries(R.array.holidays_names);
        holidays.setEntryValues(R.array.holidays_values);
        // By default every holiday type is selected.
        holidays.setDefaultValue(new HashSet<>(Arrays.asList(getResources().getStringArray(R.array.holidays_values))));
        screen.addPreference(holidays);

        setPreferenceScreen(screen);
        // This is undone in onDestroy. Without that, the listener would keep running after the
        // page is gone.
        Utils.prefs(context).registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void onDestroy() {
        Utils.prefs(getPreferenceManager().getContext()).unregisterOnSharedPreferenceChangeListener(listener);
        super.onDestroy();
    }

    /**
     * The summary lists the calendars in their stored order, joined by ", ", for example "A, B".
     * Names are looked up by enum ordinal, so calendar_type_names must follow CalendarType's
     * declaration order. With no calendars the summary is empty.
     */
    private void updateCalendarsSummary() {
        String[] names = getResources().getStringArray(R.array.calendar_type_names);
        List<String> shown = new ArrayList<>();
        for (CalendarType type : Utils.getCalendarTypes(getPreferenceManager().getContext()))
            shown.add(names[type.ordinal()]);
        calendars.setSummary(TextUtils.join(", ", shown));
    }
}
