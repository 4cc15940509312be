/*
 * Sets the appDependency and mainActivityDependency fields of a FragmentLocationAthan from two
 * providers stored at construction. There is no Android injector step here: injectMembers only
 * fetches one value from each provider via get(), app dependency first, and assigns it. The static
 * setters allow either field to be set on its own.
 */
package com.galnelia.persiancalendar.ui.preferences.locationathan;

import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLocationAthan_MembersInjector implements MembersInjector<FragmentLocationAthan> {
  private final Provider<AppDependency> appDependencyProvider;

  private final Provider<MainActivityDependency> mainActivityDependencyProvider;

  public FragmentLocationAthan_MembersInjector(Provider<AppDependency> appDependencyProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    this.appDependencyProvider = appDependencyProvider;
    this.mainActivityDependencyProvider = mainActivityDependencyProvider;
  }

  public static MembersInjector<FragmentLocationAthan> create(
      Provider<AppDependency> appDependencyProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    return new FragmentLocationAthan_MembersInjector(appDependencyProvider, mainActivityDependencyProvider);
  }

  @Override
  public void injectMembers(FragmentLocationAthan instance) {
    // If appDependencyProvider throws, the mainActivityDependency field is left unset, because the
    // calls run in this order.
    injectAppDependency(instance, appDependencyProvider.get());
    injectMainActivityDependency(instance, mainActivityDependencyProvider.get());
  }

  /**
   * Plain field assignment that needs the field visible from this package; a null instance throws
   * NullPointerException.
   */
  public static void injectAppDependency(FragmentLocationAthan instance, AppDependency appDependency) {
    instance.appDependency = appDependency;
  }

  public static void injectMainActivityDependency(FragmentLocationAthan instance,
      MainActivityDependency mainActivityDependency) {
    instance.mainActivityDependency = mainActivityDependency;
  }
}
