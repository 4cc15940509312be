/*
 * Fills the dependency fields of a MonthFragment from four providers. The constructor and create
 * only store the providers. Each injectMembers call takes one value from every provider and writes
 * it into the fragment: the Android injector goes through the base DaggerFragment injector, and
 * the other three go through the static helpers below. Those helpers can also be called on their
 * own to set a single field without any provider.
 */
package com.galnelia.persiancalendar.ui.calendar.month;

import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.CalendarFragmentDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MonthFragment_MembersInjector implements MembersInjector<MonthFragment> {
  /**
   * This value is not stored on MonthFragment here; it is passed to the DaggerFragment injector,
   * which owns that base-class field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppDependency> appDependencyProvider;

  private final Provider<MainActivityDependency> mainActivityDependencyProvider;

  private final Provider<CalendarFragmentDependency> calendarFragmentDependencyProvider;

  public MonthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDependency> appDependencyProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider,
      Provider<CalendarFragmentDependency> calendarFragmentDependencyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appDependencyProvider = appDependencyProvider;
    this.mainActivityDependencyProvider = mainActivityDependencyProvider;
    this.calendarFragmentDependencyProvider = calendarFragmentDependencyProvider;
  }

  public static MembersInjector<MonthFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDependency> appDependencyProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider,
      Provider<CalendarFragmentDependency> calendarFragmentDependencyProvider) {
    return new MonthFragment_MembersInjector(androidInjectorProvider, appDependencyProvider, mainActivityDependencyProvider, calendarFragmentDependencyProvider);
  }

  /**
   * get is called again on every injection, so each provider's own scope decides whether fragments
   * share one instance or each gets a new one.
   */
  @Override
  public void injectMembers(MonthFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppDependency(instance, appDependencyProvider.get());
    injectMainActivityDependency(instance, mainActivityDependencyProvider.get());
    injectCalendarFragmentDependency(instance, calendarFragmentDependencyProvider.get());
  }

  /**
   * Assigns the field directly, so MonthFragment must not declare it private; a null argument is
   * stored unchanged, with no check.
   */
  public static void injectAppDependency(MonthFragment instance, AppDependency appDependency) {
    instance.appDependency = appDependency;
  }

  public static void injectMainActivityDependency(MonthFragment instance,
      MainActivityDependency mainActivityDependency) {
    instance.mainActivityDependency = mainActivityDependency;
  }

  public static void injectCalendarFragmentDependency(MonthFragment instance,
      CalendarFragmentDependency calendarFragmentDependency) {
    instance.calendarFragmentDependency = calendarFragmentDependency;
  }
}
