package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.preferences.locationathan.location.GPSLocationDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets DispatchingAndroidInjector inject GPSLocationDialog by putting its subcomponent's factory
 * in the map, keyed by the dialog's class.
 */
@Module(subcomponents = MainActivityModule_GpsLocationDialogInjector.GPSLocationDialogSubcomponent.class)
public abstract class MainActivityModule_GpsLocationDialogInjector {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private MainActivityModule_GpsLocationDialogInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GPSLocationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GPSLocationDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface GPSLocationDialogSubcomponent extends AndroidInjector<GPSLocationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GPSLocationDialog> {}
  }
}
