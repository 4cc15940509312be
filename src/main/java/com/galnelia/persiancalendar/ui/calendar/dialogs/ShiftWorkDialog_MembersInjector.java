/*
 * Fills in the dependency fields of an existing ShiftWorkDialog from four javax.inject Providers
 * given at construction. Each injectMembers call pulls one value from every provider. The Android
 * injector is handed to the dagger.android support helper for the DaggerAppCompatDialogFragment
 * base class. The three dependency objects are written straight into the dialog's fields by the
 * static inject methods, which can also be called on their own to set a single field.
 */
package com.galnelia.persiancalendar.ui.calendar.dialogs;

import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.CalendarFragmentDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ShiftWorkDialog_MembersInjector implements MembersInjector<ShiftWorkDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppDependency> appDependencyProvider;

  private final Provider<MainActivityDependency> mainActivityDependencyProvider;

  private final Provider<CalendarFragmentDependency> calendarFragmentDependencyProvider;

  public ShiftWorkDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDependency> appDependencyProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider,
      Provider<CalendarFragmentDependency> calendarFragmentDependencyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appDependencyProvider = appDependencyProvider;
    this.mainActivityDependencyProvider = mainActivityDependencyProvider;
    this.calendarFragmentDependencyProvider = calendarFragmentDependencyProvider;
  }

  /**
   * Static factory that only forwards to the constructor, so callers hold the MembersInjector
   * interface rather than this class.
   */
  public static MembersInjector<ShiftWorkDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDependency> appDependencyProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider,
      Provider<CalendarFragmentDependency> calendarFragmentDependencyProvider) {
    return new ShiftWorkDialog_MembersInjector(
        androidInjectorProvider,
        appDependencyProvider,
        mainActivityDependencyProvider,
        calendarFragmentDependencyProvider);
  }

  @Override
  public void injectMembers(ShiftWorkDialog instance) {
    // get() runs on every injection, so whether each dialog gets a fresh or a shared object
    // depends on how each provider is bound.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // The base-class injector is set first, then the three dialog fields in declaration order.
    injectAppDependency(instance, appDependencyProvider.get());
    injectMainActivityDependency(instance, mainActivityDependencyProvider.get());
    injectCalendarFragmentDependency(instance, calendarFragmentDependencyProvider.get());
  }

  public static void injectAppDependency(ShiftWorkDialog instance, AppDependency appDependency) {
    // Plain field assignment, so the field must be non-private and reachable from this package; a
    // null argument is stored as is.
    instance.appDependency = appDependency;
  }

  public static void injectMainActivityDependency(
      ShiftWorkDialog instance, MainActivityDependency mainActivityDependency) {
    instance.mainActivityDependency = mainActivityDependency;
  }

  public static void injectCalendarFragmentDependency(
      ShiftWorkDialog instance, CalendarFragmentDependency calendarFragmentDependency) {
    instance.calendarFragmentDependency = calendarFragmentDependency;
  }
}
