/*
 * Fills three injectable fields of a GPSLocationDialog from providers kept since construction.
 * injectMembers sets the inherited Android injector through DaggerAppCompatDialogFragment's own
 * injector, then appDependency, then mainActivityDependency, calling get() on each provider once
 * per call. Nothing is fetched when the injector is created. The static setters can also be used
 * on their own to assign a single field without any provider.
 */
package com.galnelia.persiancalendar.ui.preferences.locationathan.location;

import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class GPSLocationDialog_MembersInjector implements MembersInjector<GPSLocationDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppDependency> appDependencyProvider;

  private final Provider<MainActivityDependency> mainActivityDependencyProvider;

  public GPSLocationDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDependency> appDependencyProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appDependencyProvider = appDependencyProvider;
    this.mainActivityDependencyProvider = mainActivityDependencyProvider;
  }

  /**
   * Same as the constructor: the providers are stored, not invoked.
   */
  public static MembersInjector<GPSLocationDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppDependency> appDependencyProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    return new GPSLocationDialog_MembersInjector(androidInjectorProvider, appDependencyProvider, mainActivityDependencyProvider);
  }

  @Override
  public void injectMembers(GPSLocationDialog instance) {
    // Superclass injection runs first; an exception from any provider stops the remaining
    // assignments.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppDependency(instance, appDependencyProvider.get());
    injectMainActivityDependency(instance, mainActivityDependencyProvider.get());
  }

  /**
   * Writes the field with no validation, so a null instance throws NullPointerException and a null
   * value is stored as is.
   */
  public static void injectAppDependency(GPSLocationDialog instance, AppDependency appDependency) {
    instance.appDependency = appDependency;
  }

  /**
   * Matches injectAppDependency, but for the mainActivityDependency field.
   */
  public static void injectMainActivityDependency(GPSLocationDialog instance,
      MainActivityDependency mainActivityDependency) {
    instance.mainActivityDependency = mainActivityDependency;
  }
}
