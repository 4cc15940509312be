package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.compass.CompassFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_CompassFragmentInjector.CompassFragmentSubcomponent.class)
public abstract class MainActivityModule_CompassFragmentInjector {
  private MainActivityModule_CompassFragmentInjector() {}

  /**
   * The map key must equal CompassFragment.class; injection looks up the instance's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(CompassFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompassFragmentSubcomponent.Factory builder);

  /**
   * Adds no bindings beyond the fragment instance; everything else comes from the activity graph.
   */
  @Subcomponent
  public interface CompassFragmentSubcomponent extends AndroidInjector<CompassFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompassFragment> {}
  }
}
