/*
 * Fills the injectable fields of a ConverterFragment from two providers kept since construction.
 * injectMembers sets the inherited Android injector first, using DaggerFragment's own injector,
 * and the mainActivityDependency field second. Each call to injectMembers fetches a value from
 * both providers with get(), so nothing is resolved when the injector is built.
 */
package com.galnelia.persiancalendar.ui.converter;

import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ConverterFragment_MembersInjector implements MembersInjector<ConverterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainActivityDependency> mainActivityDependencyProvider;

  public ConverterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainActivityDependencyProvider = mainActivityDependencyProvider;
  }

  /**
   * Same as calling the constructor; the providers are only stored here, not invoked.
   */
  public static MembersInjector<ConverterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    return new ConverterFragment_MembersInjector(androidInjectorProvider, mainActivityDependencyProvider);
  }

  @Override
  public void injectMembers(ConverterFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMainActivityDependency(instance, mainActivityDependencyProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible within this package; a null instance throws
   * NullPointerException, while a null dependency is stored as given.
   */
  public static void injectMainActivityDependency(ConverterFragment instance,
      MainActivityDependency mainActivityDependency) {
    instance.mainActivityDependency = mainActivityDependency;
  }
}
