package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.calendar.dialogs.SelectDayDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalendarFragmentModule_SelectDayDialogInjector.SelectDayDialogSubcomponent.class)
public abstract class CalendarFragmentModule_SelectDayDialogInjector {
  private CalendarFragmentModule_SelectDayDialogInjector() {}

  /**
   * Keyed by SelectDayDialog.class; the lookup uses the dialog's exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectDayDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectDayDialogSubcomponent.Factory builder);

  /**
   * Adds no bindings, so the dialog sees the CalendarFragment and MainActivity graphs plus its own
   * instance.
   */
  @Subcomponent
  public interface SelectDayDialogSubcomponent extends AndroidInjector<SelectDayDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectDayDialog> {}
  }
}
