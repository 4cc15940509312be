/*
 * Fills the dependency fields of a CalendarFragment from three providers held since construction.
 * injectMembers first passes the android injector to the DaggerFragment base-class injector, then
 * writes the app and main-activity dependencies straight into the fragment's fields. The static
 * inject methods let each field be set on its own, without a full injection pass.
 */
package com.galnelia.persiancalendar.ui.calendar;

import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  /**
   * Only providers are stored, so get() is called on each one anew every time injectMembers runs,
   * rather than reusing a cached value.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppDependency> appDependencyProvider;

  private final Provider<MainActivityDependency> mainActivityDependencyProvider;

  public CalendarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDependency> appDependencyProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appDependencyProvider = appDependencyProvider;
    this.mainActivityDependencyProvider = mainActivityDependencyProvider;
  }

  /**
   * Static factory equal to the constructor; it returns the interface type.
   */
  public static MembersInjector<CalendarFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDependency> appDependencyProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    return new CalendarFragment_MembersInjector(
        androidInjectorProvider, appDependencyProvider, mainActivityDependencyProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The base-class member goes first, then the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppDependency(instance, appDependencyProvider.get());
    injectMainActivityDependency(instance, mainActivityDependencyProvider.get());
  }

  public static void injectAppDependency(
      CalendarFragment instance, AppDependency appDependency) {
    // Plain field assignment needs appDependency to be non-private and reachable from this
    // package; a null argument is stored as given.
    instance.appDependency = appDependency;
  }

  public static void injectMainActivityDependency(
      CalendarFragment instance, MainActivityDependency mainActivityDependency) {
    instance.mainActivityDependency = mainActivityDependency;
  }
}
