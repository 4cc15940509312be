package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.calendar.dialogs.SelectDayDialog;
import com.galnelia.persiancalendar.ui.calendar.dialogs.ShiftWorkDialog;
import com.galnelia.persiancalendar.ui.calendar.month.MonthFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Included by the CalendarFragment subcomponent, so these targets can use its bindings, such as
 * CalendarFragmentDependency.
 */
@Module
public abstract class CalendarFragmentModule {
    @ContributesAndroidInjector
    abstract MonthFragment monthFragmentInjector();

    @ContributesAndroidInjector
    abstract SelectDayDialog selectDayDialogInjector();

    @ContributesAndroidInjector
    abstract ShiftWorkDialog shiftWorkDialogInjector();
}
