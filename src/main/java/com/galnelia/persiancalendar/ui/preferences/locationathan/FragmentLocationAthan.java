package com.galnelia.persiancalendar.ui.preferences.locationathan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;
import com.galnelia.persiancalendar.entities.CityItem;
import com.galnelia.persiancalendar.praytimes.CalculationMethod;
import com.galnelia.persiancalendar.service.AthanReceiver;
import com.galnelia.persiancalendar.ui.preferences.locationathan.location.GPSLocationDialog;
import com.galnelia.persiancalendar.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/** The settings page of the location and the athan. */
public class FragmentLocationAthan extends PreferenceFragmentCompat {
    @Inject
    AppDependency appDependency;

    @Inject
    MainActivityDependency mainActivityDependency;

    private Preference city;

    // kept in a field: the preferences hold their listeners weakly
    private final SharedPreferences.OnSharedPreferenceChangeListener listener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                    // The city summary depends on the city key or the stored coordinates.
                    if (Arrays.asList(Constants.PREF_CITY, Constants.PREF_LATITUDE, Constants.PREF_LONGITUDE).contains(key))
                        updateCitySummary();
                    // Alarms are rescheduled whenever anything the prayer times depend on changes:
                    // location, calculation method or the chosen prayers.
                    if (Arrays.asList(Constants.PREF_CITY, Constants.PREF_LATITUDE, Constants.PREF_LONGITUDE,
                            Constants.PREF_PRAY_TIME_METHOD, Constants.PREF_ATHAN_ALARM).contains(key))
                        AthanReceiver.setAlarms(getPreferenceManager().getContext());
                }
            };

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so the fields are set before the preferences are
        // built.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = getPreferenceManager().getContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);

        city = new Preference(context);
        city.setKey(Constants.PREF_CITY);
        city.setTitle(R.string.pref_city);
        city.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showCities();
                return true;
            }
        });
        screen.addPreference(city);

        Preference gps = new Preference(context);
        // This is an action row and is not persistent. The GPS dialog writes the city and
        // coordinates itself.
        gps.setKey("GpsLocation");
        gps.setPersistent(false);
        gps.setTitle(R.string.pref_gps);
        gps.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                new GPSLocationDialog().show(getChildFragmentManager(), "gps");
                return true;
            }
        });
        screen.addPreference(gps);

        // Methods are listed by enum name, which serves as both the shown entry and the stored
        // value. Renaming a constant leaves an already stored value that matches no entry.
        String[] methods = new String[CalculationMethod.values().length];
        for (int i = 0; i < methods.length; i++) methods[i] = CalculationMethod.values()[i].name();
        ListPreference method = new ListPreference(context);
        method.setKey(Constants.PREF_PRAY_TIME_METHOD);
        method.setTitle(R.string.pref_method);
        method.setEntries(methods);
        method.setEntryValues(methods);
        method.setDefaultValue(CalculationMethod.Tehran.name());
        method.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
        screen.addPreference(method);

        Preference athan = new Preference(context);
        athan.setKey(Constants.PREF_ATHAN_ALARM);
        athan.setTitle(R.string.pref_athan);
        athan.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showAthanChoices();
                return true;
            }
        });
        screen.addPreference(athan);

        setPreferenceScreen(screen);
        // Runs after the city field is assigned, because updateCitySummary writes to it.
        updateCitySummary();
        Utils.prefs(context).registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void onDestroy() {
        Utils.prefs(getPreferenceManager().getContext()).unregisterOnSharedPreferenceChangeListener(listener);
        super.onDestroy();
    }

    private void updateCitySummary() {
        String name = Utils.getLocationName(getPreferenceManager().getContext());
        // When there is no location name, the summary shows pref_none.
        if (name != null) city.setSummary(name);
        else city.setSummary(R.string.pref_none);
    }

    private void showCities() {
        final Context context = getPreferenceManager().getContext();
        final List<CityItem> cities = Utils.getAllCities(context, true);
        List<String> names = new ArrayList<>();
        // Rows are shown as "English name, English country" in the order of cities, so the
        // dialog's index picks the same element below.
        for (CityItem item : cities) names.add(item.getEn() + ", " + item.getCountryEn());
        new AlertDialog.Builder(context)
                .setTitle(R.string.pref_city)
                .setAdapter(new ArrayAdapter<>(context, R.layout.list_item_city_name, R.id.name, names),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the city key is written here. The preference listener then
                                // refreshes the summary and reschedules the alarms.
                                Utils.prefs(context).edit().putString(Constants.PREF_CITY, cities.get(which).getKey()).apply();
                            }
                        })
                .show();
    }

    private void showAthanChoices() {
        final Context context = getPreferenceManager().getContext();
        final String[] keys = getResources().getStringArray(R.array.prayerTimeKeys);
        // The array seeds the dialog and collects its changes. Its indexes must line up with both
        // prayerTimeKeys and prayerTimeNames, so the two arrays need the same order and length.
        final boolean[] checked = new boolean[keys.length];
        // The saved value is split on commas. A key starts checked only when it appears among the
        // parts.
        List<String> saved = Arrays.asList(Utils.prefs(context).getString(Constants.PREF_ATHAN_ALARM, "").split(","));
        for (int i = 0; i < keys.length; i++) checked[i] = saved.contains(keys[i]);
        new AlertDialog.Builder(context)
                .setTitle(R.string.pref_athan)
                .setMultiChoiceItems(R.array.prayerTimeNames, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Changes stay only in the array until OK is pressed, so Cancel discards
                        // them.
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<String> chosen = new ArrayList<>();
                        for (int i = 0; i < keys.length; i++)
                            if (checked[i]) chosen.add(keys[i]);
                        // The keys are stored comma-joined in prayerTimeKeys order. With none
                        // chosen, the stored string is empty.
                        Utils.prefs(context).edit().putString(Constants.PREF_ATHAN_ALARM, TextUtils.join(",", chosen)).apply();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
