package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.preferences.interfacecalendar.FragmentInterfaceCalendar;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets DispatchingAndroidInjector inject FragmentInterfaceCalendar by putting its subcomponent's
 * factory in the injector map, keyed by the fragment's class.
 */
@Module(subcomponents = MainActivityModule_FragmentInterfaceCalendarInjector.FragmentInterfaceCalendarSubcomponent.class)
public abstract class MainActivityModule_FragmentInterfaceCalendarInjector {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private MainActivityModule_FragmentInterfaceCalendarInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentInterfaceCalendar.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentInterfaceCalendarSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentInterfaceCalendarSubcomponent extends AndroidInjector<FragmentInterfaceCalendar> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentInterfaceCalendar> {}
  }
}
