package com.galnelia.persiancalendar.ui.preferences.interfacecalendar.calendarsorder;

import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatDialogFragment;

/** The settings dialog that picks the calendars and their order. */
public class CalendarPreferenceDialog extends DaggerAppCompatDialogFragment {
    @Inject
    AppDependency appDependency;

    @Inject
    MainActivityDependency mainActivityDependency;
}
