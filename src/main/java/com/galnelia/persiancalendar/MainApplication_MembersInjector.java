/*
 * Dagger members injector for MainApplication. It keeps a provider of the dispatching Android
 * injector. On each injectMembers call it asks that provider for an instance and passes it,
 * together with the application, to the DaggerApplication injection helper. The create method is a
 * static factory that wraps the constructor.
 */
package com.galnelia.persiancalendar;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MainApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MainApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // The provider is asked for an instance at injection time rather than at construction, so each
    // call receives whatever instance the provider supplies at that moment.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
