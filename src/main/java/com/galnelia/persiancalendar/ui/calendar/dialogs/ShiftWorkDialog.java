package com.galnelia.persiancalendar.ui.calendar.dialogs;

import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.CalendarFragmentDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatDialogFragment;

/** The calendar screen's dialog that sets the shift-work pattern. */
public class ShiftWorkDialog extends DaggerAppCompatDialogFragment {
    @Inject
    AppDependency appDependency;

    @Inject
    MainActivityDependency mainActivityDependency;

    @Inject
    CalendarFragmentDependency calendarFragmentDependency;
}
