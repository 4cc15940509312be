package com.galnelia.persiancalendar.ui.calendar.dialogs;

import com.galnelia.persiancalendar.di.dependencies.CalendarFragmentDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatDialogFragment;

/** The calendar screen's dialog that picks a day to go to. */
public class SelectDayDialog extends DaggerAppCompatDialogFragment {
    @Inject
    MainActivityDependency mainActivityDependency;

    @Inject
    CalendarFragmentDependency calendarFragmentDependency;
}
