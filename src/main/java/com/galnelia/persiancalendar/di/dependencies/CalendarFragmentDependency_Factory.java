package com.galnelia.persiancalendar.di.dependencies;

import com.galnelia.persiancalendar.ui.MainActivity;
import com.galnelia.persiancalendar.ui.calendar.CalendarFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads both providers on every get() and builds a new holder each time; nothing is cached here.
 */
public final class CalendarFragmentDependency_Factory implements Factory<CalendarFragmentDependency> {
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<CalendarFragment> calendarFragmentProvider;

  public CalendarFragmentDependency_Factory(Provider<MainActivity> mainActivityProvider,
      Provider<CalendarFragment> calendarFragmentProvider) {
    this.mainActivityProvider = mainActivityProvider;
    this.calendarFragmentProvider = calendarFragmentProvider;
  }

  @Override
  public CalendarFragmentDependency get() {
    // Provider order follows the constructor: activity first, then fragment.
    return newInstance(mainActivityProvider.get(), calendarFragmentProvider.get());
  }

  public static CalendarFragmentDependency_Factory create(Provider<MainActivity> mainActivityProvider,
      Provider<CalendarFragment> calendarFragmentProvider) {
    return new CalendarFragmentDependency_Factory(mainActivityProvider, calendarFragmentProvider);
  }

  /**
   * Lets callers build the holder directly from instances, bypassing the providers.
   */
  public static CalendarFragmentDependency newInstance(MainActivity mainActivity,
      CalendarFragment calendarFragment) {
    return new CalendarFragmentDependency(mainActivity, calendarFragment);
  }
}
