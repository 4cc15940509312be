package com.galnelia.persiancalendar.di.dependencies;

import com.galnelia.persiancalendar.ui.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() asks the provider again and builds a new holder; any reuse comes from scoping
 * elsewhere, not from this factory.
 */
public final class MainActivityDependency_Factory implements Factory<MainActivityDependency> {
  private final Provider<MainActivity> mainActivityProvider;

  public MainActivityDependency_Factory(Provider<MainActivity> mainActivityProvider) {
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public MainActivityDependency get() {
    return newInstance(mainActivityProvider.get());
  }

  public static MainActivityDependency_Factory create(Provider<MainActivity> mainActivityProvider) {
    return new MainActivityDependency_Factory(mainActivityProvider);
  }

  public static MainActivityDependency newInstance(MainActivity mainActivity) {
    return new MainActivityDependency(mainActivity);
  }
}
