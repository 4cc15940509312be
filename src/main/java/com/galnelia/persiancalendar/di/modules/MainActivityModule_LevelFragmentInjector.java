package com.galnelia.persiancalendar.di.modules;

import net.androgames.level.LevelFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets DispatchingAndroidInjector inject LevelFragment by putting its subcomponent's factory in
 * the map, keyed by its class.
 */
@Module(subcomponents = MainActivityModule_LevelFragmentInjector.LevelFragmentSubcomponent.class)
public abstract class MainActivityModule_LevelFragmentInjector {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private MainActivityModule_LevelFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LevelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LevelFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LevelFragmentSubcomponent extends AndroidInjector<LevelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LevelFragment> {}
  }
}
