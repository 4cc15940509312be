package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.calendar.dialogs.ShiftWorkDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalendarFragmentModule_ShiftWorkDialogInjector.ShiftWorkDialogSubcomponent.class)
public abstract class CalendarFragmentModule_ShiftWorkDialogInjector {
  private CalendarFragmentModule_ShiftWorkDialogInjector() {}

  /**
   * The class key must be ShiftWorkDialog itself; the exact-class lookup would not find a
   * subclass.
   */
  @Binds
  @IntoMap
  @ClassKey(ShiftWorkDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShiftWorkDialogSubcomponent.Factory builder);

  /**
   * Inherits everything from the CalendarFragment graph and binds only the dialog instance.
   */
  @Subcomponent
  public interface ShiftWorkDialogSubcomponent extends AndroidInjector<ShiftWorkDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShiftWorkDialog> {}
  }
}
