package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.about.AboutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_AboutFragmentInjector.AboutFragmentSubcomponent.class)
public abstract class MainActivityModule_AboutFragmentInjector {
  private MainActivityModule_AboutFragmentInjector() {}

  /**
   * Registers AboutFragment's injector factory under its exact class in the map dagger.android
   * consults.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Factory builder);

  /**
   * No modules: only the fragment instance and the activity graph's bindings are available.
   */
  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
