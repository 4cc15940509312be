package com.galnelia.persiancalendar.ui.preferences.interfacecalendar;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/** The settings page of the interface and the calendars. */
public class FragmentInterfaceCalendar extends PreferenceFragmentCompat {
    @Inject
    MainActivityDependency mainActivityDependency;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
