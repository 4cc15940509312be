package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.preferences.interfacecalendar.calendarsorder.CalendarPreferenceDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_CalendarPreferenceDialogInjector.CalendarPreferenceDialogSubcomponent.class)
public abstract class MainActivityModule_CalendarPreferenceDialogInjector {
  private MainActivityModule_CalendarPreferenceDialogInjector() {}

  /**
   * Keyed by the dialog's exact class; dagger.android finds no factory for a subclass.
   */
  @Binds
  @IntoMap
  @ClassKey(CalendarPreferenceDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarPreferenceDialogSubcomponent.Factory builder);

  /**
   * A child of the activity graph, not of any fragment, so only activity-level bindings reach it.
   */
  @Subcomponent
  public interface CalendarPreferenceDialogSubcomponent extends AndroidInjector<CalendarPreferenceDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarPreferenceDialog> {}
  }
}
