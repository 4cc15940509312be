/*
 * Supplies a SelectDayDialog with its android injector, main-activity dependency and
 * calendar-fragment dependency, each pulled from a provider given at construction. injectMembers
 * delegates the android injector to the AppCompat dialog-fragment base injector, then assigns the
 * two dialog fields directly. The dialog is set up with what its creating fragment exposes through
 * CalendarFragmentDependency as well as the activity-level dependency.
 */
package com.galnelia.persiancalendar.ui.calendar.dialogs;

import com.galnelia.persiancalendar.di.dependencies.CalendarFragmentDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectDayDialog_MembersInjector implements MembersInjector<SelectDayDialog> {
  /**
   * The providers are kept rather than their values, so each injectMembers call asks every
   * provider for a value again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainActivityDependency> mainActivityDependencyProvider;

  private final Provider<CalendarFragmentDependency> calendarFragmentDependencyProvider;

  public SelectDayDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider,
      Provider<CalendarFragmentDependency> calendarFragmentDependencyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainActivityDependencyProvider = mainActivityDependencyProvider;
    this.calendarFragmentDependencyProvider = calendarFragmentDependencyProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<SelectDayDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider,
      Provider<CalendarFragmentDependency> calendarFragmentDependencyProvider) {
    return new SelectDayDialog_MembersInjector(
        androidInjectorProvider, mainActivityDependencyProvider, calendarFragmentDependencyProvider);
  }

  @Override
  public void injectMembers(SelectDayDialog instance) {
    // The dialog's base injector is the AppCompat dialog-fragment one, not the DaggerFragment one
    // used for CalendarFragment, matching the dialog's base class.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectMainActivityDependency(instance, mainActivityDependencyProvider.get());
    // Runs after the base-class injection, so every field is set by the time injectMembers
    // returns.
    injectCalendarFragmentDependency(instance, calendarFragmentDependencyProvider.get());
  }

  public static void injectMainActivityDependency(
      SelectDayDialog instance, MainActivityDependency mainActivityDependency) {
    // Writes the field directly, which requires it to be non-private; no null check is made.
    instance.mainActivityDependency = mainActivityDependency;
  }

  public static void injectCalendarFragmentDependency(
      SelectDayDialog instance, CalendarFragmentDependency calendarFragmentDependency) {
    // Same direct assignment for the calendar-fragment dependency; a null value is stored
    // unchanged.
    instance.calendarFragmentDependency = calendarFragmentDependency;
  }
}
