package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.about.DeviceInformationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_DeviceInfoFragmentInjector.DeviceInformationFragmentSubcomponent.class)
public abstract class MainActivityModule_DeviceInfoFragmentInjector {
  private MainActivityModule_DeviceInfoFragmentInjector() {}

  /**
   * Keyed by DeviceInformationFragment.class; the key, not the method name
   * deviceInfoFragmentInjector, decides the lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceInformationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceInformationFragmentSubcomponent.Factory builder);

  /**
   * Without modules, only the fragment and the activity graph's bindings are injectable.
   */
  @Subcomponent
  public interface DeviceInformationFragmentSubcomponent extends AndroidInjector<DeviceInformationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceInformationFragment> {}
  }
}
