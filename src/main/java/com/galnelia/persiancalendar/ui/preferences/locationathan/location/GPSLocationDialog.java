package com.galnelia.persiancalendar.ui.preferences.locationathan.location;

import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatDialogFragment;

/** The settings dialog that takes the location from GPS. */
public class GPSLocationDialog extends DaggerAppCompatDialogFragment {
    @Inject
    AppDependency appDependency;

    @Inject
    MainActivityDependency mainActivityDependency;
}
