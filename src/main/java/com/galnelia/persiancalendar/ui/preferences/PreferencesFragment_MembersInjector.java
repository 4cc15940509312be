/*
 * Fills the injectable fields of a PreferencesFragment from two stored providers. injectMembers
 * first hands over the DispatchingAndroidInjector through the superclass injector, then assigns
 * mainActivityDependency. The providers are held unused until injectMembers calls get() on each,
 * once per call.
 */
package com.galnelia.persiancalendar.ui.preferences;

import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainActivityDependency> mainActivityDependencyProvider;

  public PreferencesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainActivityDependencyProvider = mainActivityDependencyProvider;
  }

  /**
   * Same effect as the constructor; keeps both providers without calling them.
   */
  public static MembersInjector<PreferencesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    return new PreferencesFragment_MembersInjector(androidInjectorProvider, mainActivityDependencyProvider);
  }

  @Override
  public void injectMembers(PreferencesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The dependency is set after the inherited Android injector, following the superclass-first
    // order used by every injector here.
    injectMainActivityDependency(instance, mainActivityDependencyProvider.get());
  }

  /**
   * Assigns the field with no checks, so a null instance throws NullPointerException; it needs the
   * field visible from this package.
   */
  public static void injectMainActivityDependency(PreferencesFragment instance,
      MainActivityDependency mainActivityDependency) {
    instance.mainActivityDependency = mainActivityDependency;
  }
}
