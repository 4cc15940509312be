package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.preferences.PreferencesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets DispatchingAndroidInjector inject PreferencesFragment by putting its subcomponent's factory
 * in the map, keyed by its class.
 */
@Module(subcomponents = MainActivityModule_SettingsFragmentInjector.PreferencesFragmentSubcomponent.class)
public abstract class MainActivityModule_SettingsFragmentInjector {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private MainActivityModule_SettingsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PreferencesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreferencesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PreferencesFragmentSubcomponent extends AndroidInjector<PreferencesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreferencesFragment> {}
  }
}
