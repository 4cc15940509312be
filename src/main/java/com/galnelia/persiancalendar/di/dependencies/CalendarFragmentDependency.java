package com.galnelia.persiancalendar.di.dependencies;

import com.galnelia.persiancalendar.ui.MainActivity;
import com.galnelia.persiancalendar.ui.calendar.CalendarFragment;

import javax.inject.Inject;

/** What the month pages and calendar dialogs take from their calendar screen; one per screen. */
public final class CalendarFragmentDependency {
    private final MainActivity mainActivity;
    private final CalendarFragment calendarFragment;

    /**
     * Unscoped: each injection builds a new holder around whatever activity and fragment the
     * enclosing graph provides.
     */
    @Inject
    public CalendarFragmentDependency(MainActivity mainActivity, CalendarFragment calendarFragment) {
        this.mainActivity = mainActivity;
        this.calendarFragment = calendarFragment;
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    public CalendarFragment getCalendarFragment() {
        return calendarFragment;
    }
}
