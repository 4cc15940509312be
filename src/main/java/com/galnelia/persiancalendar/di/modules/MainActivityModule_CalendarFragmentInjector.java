package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.calendar.CalendarFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_CalendarFragmentInjector.CalendarFragmentSubcomponent.class)
public abstract class MainActivityModule_CalendarFragmentInjector {
  private MainActivityModule_CalendarFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarFragmentSubcomponent.Factory builder);

  /**
   * Unlike its siblings, it carries CalendarFragmentModule, making month pages and calendar
   * dialogs its children, able to take the CalendarFragment bound here.
   */
  @Subcomponent(modules = CalendarFragmentModule.class)
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFragment> {}
  }
}
