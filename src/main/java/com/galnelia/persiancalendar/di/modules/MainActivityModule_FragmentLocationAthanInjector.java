package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.preferences.locationathan.FragmentLocationAthan;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets DispatchingAndroidInjector inject FragmentLocationAthan by putting its subcomponent's
 * factory in the injector map, keyed by the fragment's class.
 */
@Module(subcomponents = MainActivityModule_FragmentLocationAthanInjector.FragmentLocationAthanSubcomponent.class)
public abstract class MainActivityModule_FragmentLocationAthanInjector {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private MainActivityModule_FragmentLocationAthanInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentLocationAthan.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentLocationAthanSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentLocationAthanSubcomponent extends AndroidInjector<FragmentLocationAthan> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentLocationAthan> {}
  }
}
