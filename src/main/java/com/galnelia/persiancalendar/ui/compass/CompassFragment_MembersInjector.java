/*
 * Fills the injectable fields of a CompassFragment from two providers stored at construction.
 * injectMembers first passes the fragment its DispatchingAndroidInjector through DaggerFragment's
 * own injector, then sets its mainActivityDependency field. Neither provider is queried before
 * injectMembers runs, and each call asks both again via get().
 */
package com.galnelia.persiancalendar.ui.compass;

import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CompassFragment_MembersInjector implements MembersInjector<CompassFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainActivityDependency> mainActivityDependencyProvider;

  public CompassFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainActivityDependencyProvider = mainActivityDependencyProvider;
  }

  /**
   * Works the same as the constructor: it only stores the providers and calls neither of them.
   */
  public static MembersInjector<CompassFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    return new CompassFragment_MembersInjector(androidInjectorProvider, mainActivityDependencyProvider);
  }

  @Override
  public void injectMembers(CompassFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMainActivityDependency(instance, mainActivityDependencyProvider.get());
  }

  /**
   * Lets a caller set the field without going through a provider; the field must be reachable from
   * this package, and a null instance throws NullPointerException.
   */
  public static void injectMainActivityDependency(CompassFragment instance,
      MainActivityDependency mainActivityDependency) {
    instance.mainActivityDependency = mainActivityDependency;
  }
}
