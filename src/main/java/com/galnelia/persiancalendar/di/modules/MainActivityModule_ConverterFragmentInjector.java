package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.converter.ConverterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ConverterFragmentInjector.ConverterFragmentSubcomponent.class)
public abstract class MainActivityModule_ConverterFragmentInjector {
  private MainActivityModule_ConverterFragmentInjector() {}

  /**
   * Registered under ConverterFragment.class; lookup by runtime class means a subclass would fail
   * to inject.
   */
  @Binds
  @IntoMap
  @ClassKey(ConverterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConverterFragmentSubcomponent.Factory builder);

  /**
   * Module-free, so ConverterFragment sees only the activity graph plus itself.
   */
  @Subcomponent
  public interface ConverterFragmentSubcomponent extends AndroidInjector<ConverterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConverterFragment> {}
  }
}
