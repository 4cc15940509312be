/*
 * Sets the injectable fields of an AboutFragment from two Providers supplied at construction.
 * injectMembers hands the Android injector to DaggerFragment's own member injector, then assigns
 * mainActivityDependency. The Providers are queried on each injectMembers call rather than when
 * this injector is built, so whether fragments share an instance depends on how those Providers
 * are scoped.
 */
package com.galnelia.persiancalendar.ui.about;

import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainActivityDependency> mainActivityDependencyProvider;

  public AboutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainActivityDependencyProvider = mainActivityDependencyProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    return new AboutFragment_MembersInjector(androidInjectorProvider, mainActivityDependencyProvider);}

  @Override
  public void injectMembers(AboutFragment instance) {
    // The base-class field is filled before this class's own field, following Dagger's
    // supertype-first order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMainActivityDependency(instance, mainActivityDependencyProvider.get());
  }

  public static void injectMainActivityDependency(AboutFragment instance,
      MainActivityDependency mainActivityDependency) {
    // A direct field write, so mainActivityDependency must be non-private and reachable from this
    // package.
    instance.mainActivityDependency = mainActivityDependency;
  }
}
