/*
 * Fills three injectable fields of a CalendarPreferenceDialog from providers stored at
 * construction. injectMembers passes the DispatchingAndroidInjector through
 * DaggerAppCompatDialogFragment's own injector first, then sets appDependency, then
 * mainActivityDependency. Each provider is asked once per injectMembers call via get(), and none
 * is touched earlier. The two static setters let a caller assign one field directly without
 * providers.
 */
package com.galnelia.persiancalendar.ui.preferences.interfacecalendar.calendarsorder;

import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CalendarPreferenceDialog_MembersInjector implements MembersInjector<CalendarPreferenceDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppDependency> appDependencyProvider;

  private final Provider<MainActivityDependency> mainActivityDependencyProvider;

  public CalendarPreferenceDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDependency> appDependencyProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appDependencyProvider = appDependencyProvider;
    this.mainActivityDependencyProvider = mainActivityDependencyProvider;
  }

  /**
   * Equivalent to the constructor; stores the three providers and calls none of them.
   */
  public static MembersInjector<CalendarPreferenceDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDependency> appDependencyProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    return new CalendarPreferenceDialog_MembersInjector(androidInjectorProvider, appDependencyProvider, mainActivityDependencyProvider);
  }

  @Override
  public void injectMembers(CalendarPreferenceDialog instance) {
    // The superclass field is set before this class's own fields; if a provider throws here, the
    // later fields stay unset.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppDependency(instance, appDependencyProvider.get());
    injectMainActivityDependency(instance, mainActivityDependencyProvider.get());
  }

  /**
   * Direct field write with no checks; a null instance throws NullPointerException.
   */
  public static void injectAppDependency(CalendarPreferenceDialog instance, AppDependency appDependency) {
    instance.appDependency = appDependency;
  }

  /**
   * Same pattern as injectAppDependency, for the mainActivityDependency field.
   */
  public static void injectMainActivityDependency(CalendarPreferenceDialog instance,
      MainActivityDependency mainActivityDependency) {
    instance.mainActivityDependency = mainActivityDependency;
  }
}
