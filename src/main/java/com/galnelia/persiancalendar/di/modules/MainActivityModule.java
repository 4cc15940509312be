package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.about.AboutFragment;
import com.galnelia.persiancalendar.ui.about.DeviceInformationFragment;
import com.galnelia.persiancalendar.ui.calendar.CalendarFragment;
import com.galnelia.persiancalendar.ui.compass.CompassFragment;
import com.galnelia.persiancalendar.ui.converter.ConverterFragment;
import com.galnelia.persiancalendar.ui.preferences.PreferencesFragment;
import com.galnelia.persiancalendar.ui.preferences.interfacecalendar.FragmentInterfaceCalendar;
import com.galnelia.persiancalendar.ui.preferences.interfacecalendar.calendarsorder.CalendarPreferenceDialog;
import com.galnelia.persiancalendar.ui.preferences.locationathan.FragmentLocationAthan;
import com.galnelia.persiancalendar.ui.preferences.locationathan.location.GPSLocationDialog;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import net.androgames.level.LevelFragment;

/**
 * Each method yields a child subcomponent of MainActivity; the return type, not the method name,
 * chooses which class gets injected.
 */
@Module
public abstract class MainActivityModule {
    /**
     * Only CalendarFragment carries a module, so month pages and calendar dialogs can be injected
     * only beneath it.
     */
    @ContributesAndroidInjector(modules = CalendarFragmentModule.class)
    abstract CalendarFragment calendarFragmentInjector();

    @ContributesAndroidInjector
    abstract PreferencesFragment settingsFragmentInjector();

    @ContributesAndroidInjector
    abstract CompassFragment compassFragmentInjector();

    @ContributesAndroidInjector
    abstract LevelFragment levelFragmentInjector();

    @ContributesAndroidInjector
    abstract AboutFragment aboutFragmentInjector();

    @ContributesAndroidInjector
    abstract DeviceInformationFragment deviceInfoFragmentInjector();

    @ContributesAndroidInjector
    abstract ConverterFragment converterFragmentInjector();

    @ContributesAndroidInjector
    abstract FragmentLocationAthan fragmentLocationAthanInjector();

    @ContributesAndroidInjector
    abstract FragmentInterfaceCalendar fragmentInterfaceCalendarInjector();

    /**
     * Dialogs listed here sit beside the fragments; they see activity bindings but nothing bound
     * by CalendarFragment's graph.
     */
    @ContributesAndroidInjector
    abstract CalendarPreferenceDialog calendarPreferenceDialogInjector();

    @ContributesAndroidInjector
    abstract GPSLocationDialog gpsLocationDialogInjector();
}
