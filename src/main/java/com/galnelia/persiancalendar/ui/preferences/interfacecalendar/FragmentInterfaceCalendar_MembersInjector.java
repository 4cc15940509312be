/*
 * Sets the mainActivityDependency field of a FragmentInterfaceCalendar from one provider. Unlike
 * the fragment injectors that also pass in an Android injector, injectMembers here does only this
 * single assignment, asking the provider via get() each time it runs.
 */
package com.galnelia.persiancalendar.ui.preferences.interfacecalendar;

import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentInterfaceCalendar_MembersInjector implements MembersInjector<FragmentInterfaceCalendar> {
  private final Provider<MainActivityDependency> mainActivityDependencyProvider;

  public FragmentInterfaceCalendar_MembersInjector(
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    this.mainActivityDependencyProvider = mainActivityDependencyProvider;
  }

  public static MembersInjector<FragmentInterfaceCalendar> create(
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    return new FragmentInterfaceCalendar_MembersInjector(mainActivityDependencyProvider);
  }

  @Override
  public void injectMembers(FragmentInterfaceCalendar instance) {
    injectMainActivityDependency(instance, mainActivityDependencyProvider.get());
  }

  /**
   * Usable without a provider to set the field directly; a null instance throws
   * NullPointerException.
   */
  public static void injectMainActivityDependency(FragmentInterfaceCalendar instance,
      MainActivityDependency mainActivityDependency) {
    instance.mainActivityDependency = mainActivityDependency;
  }
}
