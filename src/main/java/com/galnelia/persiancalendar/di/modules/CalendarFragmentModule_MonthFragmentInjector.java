package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.calendar.month.MonthFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalendarFragmentModule_MonthFragmentInjector.MonthFragmentSubcomponent.class)
public abstract class CalendarFragmentModule_MonthFragmentInjector {
  private CalendarFragmentModule_MonthFragmentInjector() {}

  /**
   * Keyed by MonthFragment.class. dagger.android matches the injected object's exact class, so a
   * subclass finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MonthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MonthFragmentSubcomponent.Factory builder);

  /**
   * No modules: MonthFragment gets only the bindings it inherits from the CalendarFragment graph.
   */
  @Subcomponent
  public interface MonthFragmentSubcomponent extends AndroidInjector<MonthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonthFragment> {}
  }
}
