/*
 * Fills a DeviceInformationFragment's injected fields using the same steps as the About screen's
 * injector. It holds one Provider for the Android injector and one for MainActivityDependency. On
 * each injectMembers call, it reads a fresh value from each Provider and writes it into the given
 * fragment. The static create method and the public constructor are two equal ways of building the
 * injector.
 */
package com.galnelia.persiancalendar.ui.about;

import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeviceInformationFragment_MembersInjector implements MembersInjector<DeviceInformationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainActivityDependency> mainActivityDependencyProvider;

  public DeviceInformationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainActivityDependencyProvider = mainActivityDependencyProvider;
  }

  public static MembersInjector<DeviceInformationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    return new DeviceInformationFragment_MembersInjector(androidInjectorProvider, mainActivityDependencyProvider);}

  @Override
  public void injectMembers(DeviceInformationFragment instance) {
    // The DaggerFragment-level field is set first, then the subclass field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMainActivityDependency(instance, mainActivityDependencyProvider.get());
  }

  /**
   * Callable without an injector instance, so other code can set just this one field on an
   * existing fragment.
   */
  public static void injectMainActivityDependency(DeviceInformationFragment instance,
      MainActivityDependency mainActivityDependency) {
    instance.mainActivityDependency = mainActivityDependency;
  }
}
