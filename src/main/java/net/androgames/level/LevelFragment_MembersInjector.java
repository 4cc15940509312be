package net.androgames.level;

import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LevelFragment_MembersInjector implements MembersInjector<LevelFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainActivityDependency> mainActivityDependencyProvider;

  public LevelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainActivityDependencyProvider = mainActivityDependencyProvider;
  }

  public static MembersInjector<LevelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainActivityDependency> mainActivityDependencyProvider) {
    return new LevelFragment_MembersInjector(androidInjectorProvider, mainActivityDependencyProvider);
  }

  @Override
  public void injectMembers(LevelFragment instance) {
    // The base DaggerFragment's injector is set first, then this fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMainActivityDependency(instance, mainActivityDependencyProvider.get());
  }

  /**
   * This writes the package-private field directly, so the class has to stay in LevelFragment's
   * package.
   */
  public static void injectMainActivityDependency(LevelFragment instance,
      MainActivityDependency mainActivityDependency) {
    instance.mainActivityDependency = mainActivityDependency;
  }
}
