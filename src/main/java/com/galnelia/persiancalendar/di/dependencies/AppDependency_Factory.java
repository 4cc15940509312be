package com.galnelia.persiancalendar.di.dependencies;

import com.galnelia.persiancalendar.MainApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AppDependency on every get(). Keeping just one is left to the component's scoping;
 * this factory caches nothing.
 */
public final class AppDependency_Factory implements Factory<AppDependency> {
  private final Provider<MainApplication> appProvider;

  public AppDependency_Factory(Provider<MainApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppDependency get() {
    return newInstance(appProvider.get());
  }

  public static AppDependency_Factory create(Provider<MainApplication> appProvider) {
    return new AppDependency_Factory(appProvider);
  }

  public static AppDependency newInstance(MainApplication app) {
    return new AppDependency(app);
  }
}
