/*
 * Wires dependency injection for the application, its main activity and the fragments and dialogs
 * inside that activity, on three nested levels. The root holds one lazily built AppDependency.
 * Each MainActivity gets its own subcomponent holding one MainActivityDependency, and each
 * CalendarFragment gets a further subcomponent holding one CalendarFragmentDependency. Each level
 * hands its targets a DispatchingAndroidInjector whose map sends a class to the factory for its
 * subcomponent, so the application's injector creates activity subcomponents and the activity's
 * injector creates fragment ones. Inner levels read their enclosing instances' providers, so
 * everything under one activity shares its scoped objects.
 */
package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.MainApplication;
import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.AppDependency_Factory;
import com.galnelia.persiancalendar.di.dependencies.CalendarFragmentDependency;
import com.galnelia.persiancalendar.di.dependencies.CalendarFragmentDependency_Factory;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency_Factory;
import com.galnelia.persiancalendar.di.modules.AppModule_MainActivityInjector;
import com.galnelia.persiancalendar.di.modules.CalendarFragmentModule_MonthFragmentInjector;
import com.galnelia.persiancalendar.di.modules.CalendarFragmentModule_SelectDayDialogInjector;
import com.galnelia.persiancalendar.di.modules.CalendarFragmentModule_ShiftWorkDialogInjector;
import com.galnelia.persiancalendar.di.modules.MainActivityModule_AboutFragmentInjector;
import com.galnelia.persiancalendar.di.modules.MainActivityModule_CalendarFragmentInjector;
import com.galnelia.persiancalendar.di.modules.MainActivityModule_CalendarPreferenceDialogInjector;
import com.galnelia.persiancalendar.di.modules.MainActivityModule_CompassFragmentInjector;
import com.galnelia.persiancalendar.di.modules.MainActivityModule_ConverterFragmentInjector;
import com.galnelia.persiancalendar.di.modules.MainActivityModule_DeviceInfoFragmentInjector;
import com.galnelia.persiancalendar.di.modules.MainActivityModule_FragmentInterfaceCalendarInjector;
import com.galnelia.persiancalendar.di.modules.MainActivityModule_FragmentLocationAthanInjector;
import com.galnelia.persiancalendar.di.modules.MainActivityModule_GpsLocationDialogInjector;
import com.galnelia.persiancalendar.di.modules.MainActivityModule_LevelFragmentInjector;
import com.galnelia.persiancalendar.di.modules.MainActivityModule_SettingsFragmentInjector;
import com.galnelia.persiancalendar.ui.MainActivity;
import com.galnelia.persiancalendar.ui.MainActivity_MembersInjector;
import com.galnelia.persiancalendar.ui.about.AboutFragment;
import com.galnelia.persiancalendar.ui.about.AboutFragment_MembersInjector;
import com.galnelia.persiancalendar.ui.about.DeviceInformationFragment;
import com.galnelia.persiancalendar.ui.about.DeviceInformationFragment_MembersInjector;
import com.galnelia.persiancalendar.ui.calendar.CalendarFragment;
import com.galnelia.persiancalendar.ui.calendar.CalendarFragment_MembersInjector;
import com.galnelia.persiancalendar.ui.calendar.dialogs.SelectDayDialog;
import com.galnelia.persiancalendar.ui.calendar.dialogs.SelectDayDialog_MembersInjector;
import com.galnelia.persiancalendar.ui.calendar.dialogs.ShiftWorkDialog;
import com.galnelia.persiancalendar.ui.calendar.dialogs.ShiftWorkDialog_MembersInjector;
import com.galnelia.persiancalendar.ui.calendar.month.MonthFragment;
import com.galnelia.persiancalendar.ui.calendar.month.MonthFragment_MembersInjector;
import com.galnelia.persiancalendar.ui.compass.CompassFragment;
import com.galnelia.persiancalendar.ui.compass.CompassFragment_MembersInjector;
import com.galnelia.persiancalendar.ui.converter.ConverterFragment;
import com.galnelia.persiancalendar.ui.converter.ConverterFragment_MembersInjector;
import com.galnelia.persiancalendar.ui.preferences.PreferencesFragment;
import com.galnelia.persiancalendar.ui.preferences.PreferencesFragment_MembersInjector;
import com.galnelia.persiancalendar.ui.preferences.interfacecalendar.FragmentInterfaceCalendar;
import com.galnelia.persiancalendar.ui.preferences.interfacecalendar.FragmentInterfaceCalendar_MembersInjector;
import com.galnelia.persiancalendar.ui.preferences.interfacecalendar.calendarsorder.CalendarPreferenceDialog;
import com.galnelia.persiancalendar.ui.preferences.interfacecalendar.calendarsorder.CalendarPreferenceDialog_MembersInjector;
import com.galnelia.persiancalendar.ui.preferences.locationathan.FragmentLocationAthan;
import com.galnelia.persiancalendar.ui.preferences.locationathan.FragmentLocationAthan_MembersInjector;
import com.galnelia.persiancalendar.ui.preferences.locationathan.location.GPSLocationDialog;
import com.galnelia.persiancalendar.ui.preferences.locationathan.location.GPSLocationDialog_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import net.androgames.level.LevelFragment;
import net.androgames.level.LevelFragment_MembersInjector;

/**
 * Root component, one per builder run, holding the application-wide scope. Its only public entry
 * is inject(MainApplication); all other injection happens in inner classes, reached through the
 * injector it places on the application.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the application passed to the builder. InstanceFactory hands back that same object on
   * every get, and AppDependency_Factory receives its input from here.
   */
  private Provider<MainApplication> seedInstanceProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the AppDependency. Later gets return that same
   * object for the life of this component, whether they come from here or from a nested
   * subcomponent through DaggerAppComponent.this.
   */
  private Provider<AppDependency> appDependencyProvider;

  /**
   * Not scoped: each get returns a new MainActivitySubcomponentFactory, which holds no state. The
   * maps of both nested levels also read this field, so MainActivity stays resolvable from every
   * injector built in this class.
   */
  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  /**
   * Reached only through Builder.build, which has already checked that the application was
   * supplied.
   */
  private DaggerAppComponent(MainApplication seedInstance) {
    initialize(seedInstance);
  }

  /**
   * Callers must pass the application through seedInstance before calling build, or build throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a one-entry map, so the application-level injector can only create MainActivity
   * subcomponents. A fragment handed straight to it would find no factory.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw Provider cast lets a provider typed to the subcomponent factory sit in a map typed
    // to AndroidInjector.Factory, which Java's invariant generics would otherwise reject. The
    // element type is then checked only at run time, when the entry is used.
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(
        MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  /**
   * Builds a new map and injector on each call. Only injectMainApplication calls it, so the
   * application keeps the single injector made there.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map, keyed by class name, is empty, so lookups go by exact class only. A subclass
    // of a listed type is not matched unless its own class is added as a key.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Runs once from the constructor. seedInstanceProvider must be assigned before
   * appDependencyProvider, because AppDependency_Factory.create receives the field's value at that
   * moment; moved after it, the factory would get null. The anonymous provider reads no field when
   * built, so its position is free.
   */
  private void initialize(final MainApplication seedInstance) {
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory>() {
          @Override
          public AppModule_MainActivityInjector.MainActivitySubcomponent.Factory get() {
            // Returns a fresh factory per call, and that factory builds a fresh
            // MainActivitySubcomponentImpl per create. This is what gives each activity instance
            // its own MainActivityDependency.
            return new MainActivitySubcomponentFactory();
          }
        };
    this.seedInstanceProvider = InstanceFactory.create(seedInstance);
    // DoubleCheck.provider wraps the unscoped factory, so AppDependency is built at most once per
    // component, and not during construction: nothing builds it until an inject method calls get.
    this.appDependencyProvider =
        DoubleCheck.provider(AppDependency_Factory.create(seedInstanceProvider));
  }

  /**
   * The application calls this with itself. It sets only the android injector field, and all later
   * activity injection flows through that field.
   */
  @Override
  public void inject(MainApplication instance) {
    injectMainApplication(instance);
  }

  /**
   * Returns the instance it received; inject ignores the return value.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Collects the one required input. Each build creates a separate component with its own
   * AppDependency, so building twice yields two unrelated graphs.
   */
  private static final class Builder extends AppComponent.Builder {
    /**
     * Null until seedInstance is called; build checks it before constructing the component.
     */
    private MainApplication seedInstance;

    @Override
    public AppComponent build() {
      // Throws if seedInstance was never called, naming MainApplication as the missing
      // requirement.
      Preconditions.checkBuilderRequirement(seedInstance, MainApplication.class);
      return new DaggerAppComponent(seedInstance);
    }

    @Override
    public void seedInstance(MainApplication seedInstance) {
      // Rejects null at once with a NullPointerException, so a null application fails here rather
      // than at build or at the first dependency lookup.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Stateless factory. Nothing is cached, so two create calls for the same activity give two
   * subcomponents with separate MainActivityDependency objects.
   */
  private final class MainActivitySubcomponentFactory
      implements AppModule_MainActivityInjector.MainActivitySubcomponent.Factory {
    @Override
    public AppModule_MainActivityInjector.MainActivitySubcomponent create(MainActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent is allocated.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Activity-level scope. It owns the MainActivityDependency for one activity and the factory
   * providers for the eleven fragment and dialog types it can create. The calendar subcomponent
   * nested inside reaches these fields through MainActivitySubcomponentImpl.this.
   */
  private final class MainActivitySubcomponentImpl
      implements AppModule_MainActivityInjector.MainActivitySubcomponent {
    /**
     * Wraps the activity given to create. CalendarFragmentSubcomponentImpl also reads it when it
     * builds CalendarFragmentDependency.
     */
    private Provider<MainActivity> activityProvider;

    /**
     * Scoped to this subcomponent by DoubleCheck. Every fragment or dialog injected under this
     * activity receives the same MainActivityDependency, while another activity's subcomponent
     * builds its own.
     */
    private Provider<MainActivityDependency> mainActivityDependencyProvider;

    /**
     * Like the ten other factory-provider fields below, this is unscoped: each get yields a new
     * stateless factory, whose create builds a new subcomponent for the given fragment or dialog.
     */
    private Provider<MainActivityModule_CalendarFragmentInjector.CalendarFragmentSubcomponent.Factory>
        calendarFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_SettingsFragmentInjector.PreferencesFragmentSubcomponent.Factory>
        preferencesFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CompassFragmentInjector.CompassFragmentSubcomponent.Factory>
        compassFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_LevelFragmentInjector.LevelFragmentSubcomponent.Factory>
        levelFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_AboutFragmentInjector.AboutFragmentSubcomponent.Factory>
        aboutFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_DeviceInfoFragmentInjector.DeviceInformationFragmentSubcomponent.Factory>
        deviceInformationFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ConverterFragmentInjector.ConverterFragmentSubcomponent.Factory>
        converterFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_FragmentLocationAthanInjector.FragmentLocationAthanSubcomponent.Factory>
        fragmentLocationAthanSubcomponentFactoryProvider;

    private Provider<MainActivityModule_FragmentInterfaceCalendarInjector.FragmentInterfaceCalendarSubcomponent.Factory>
        fragmentInterfaceCalendarSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CalendarPreferenceDialogInjector.CalendarPreferenceDialogSubcomponent.Factory>
        calendarPreferenceDialogSubcomponentFactoryProvider;

    private Provider<MainActivityModule_GpsLocationDialogInjector.GPSLocationDialogSubcomponent.Factory>
        gPSLocationDialogSubcomponentFactoryProvider;

    /**
     * The activity is passed only to initialize, where it becomes activityProvider.
     */
    private MainActivitySubcomponentImpl(MainActivity instance) {
      initialize(instance);
    }

    /**
     * Twelve entries: MainActivity through the root's provider, plus the eleven fragment and
     * dialog types this level creates. A class absent here, such as MonthFragment, cannot be
     * injected through the activity's injector; only the calendar level lists it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 12 passed to newMapBuilder matches the number of put calls below; keep the two in step
      // when a screen is added.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12)
          .put(
              MainActivity.class,
              (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider)
          .put(
              PreferencesFragment.class, (Provider) preferencesFragmentSubcomponentFactoryProvider)
          .put(
              CompassFragment.class, (Provider) compassFragmentSubcomponentFactoryProvider)
          .put(
              LevelFragment.class, (Provider) levelFragmentSubcomponentFactoryProvider)
          .put(
              AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
          .put(
              DeviceInformationFragment.class,
              (Provider) deviceInformationFragmentSubcomponentFactoryProvider)
          .put(
              ConverterFragment.class,
              (Provider) converterFragmentSubcomponentFactoryProvider)
          .put(
              FragmentLocationAthan.class,
              (Provider) fragmentLocationAthanSubcomponentFactoryProvider)
          .put(
              FragmentInterfaceCalendar.class,
              (Provider) fragmentInterfaceCalendarSubcomponentFactoryProvider)
          .put(
              CalendarPreferenceDialog.class,
              (Provider) calendarPreferenceDialogSubcomponentFactoryProvider)
          .put(
              GPSLocationDialog.class,
              (Provider) gPSLocationDialogSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a fresh map and injector on each call, so the activity and each fragment or dialog it
     * hosts directly get their own injector object. They all share the same providers, and so the
     * same scoped objects.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Follows the same order rule as the root: activityProvider must be assigned before
     * mainActivityDependencyProvider, because MainActivityDependency_Factory.create receives the
     * field's value at that point. The eleven anonymous providers read nothing when built, so they
     * can come first.
     */
    private void initialize(final MainActivity instance) {
      this.calendarFragmentSubcomponentFactoryProvider =
          new Provider<
              MainActivityModule_CalendarFragmentInjector.CalendarFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_CalendarFragmentInjector.CalendarFragmentSubcomponent.Factory
                get() {
              // Making the factory is cheap. The CalendarFragment subcomponent, with its own
              // CalendarFragmentDependency, exists only once create is called.
              return new CalendarFragmentSubcomponentFactory();
            }
          };
      this.preferencesFragmentSubcomponentFactoryProvider =
          new Provider<
              MainActivityModule_SettingsFragmentInjector.PreferencesFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_SettingsFragmentInjector.PreferencesFragmentSubcomponent
                    .Factory
                get() {
              return new PreferencesFragmentSubcomponentFactory();
            }
          };
      this.compassFragmentSubcomponentFactoryProvider =
          new Provider<
              MainActivityModule_CompassFragmentInjector.CompassFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_CompassFragmentInjector.CompassFragmentSubcomponent.Factory
                get() {
              return new CompassFragmentSubcomponentFactory();
            }
          };
      this.levelFragmentSubcomponentFactoryProvider =
          new Provider<
              MainActivityModule_LevelFragmentInjector.LevelFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_LevelFragmentInjector.LevelFragmentSubcomponent.Factory
                get() {
              return new LevelFragmentSubcomponentFactory();
            }
          };
      this.aboutFragmentSubcomponentFactoryProvider =
          new Provider<
              MainActivityModule_AboutFragmentInjector.AboutFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_AboutFragmentInjector.AboutFragmentSubcomponent.Factory get() {
              return new AboutFragmentSubcomponentFactory();
            }
          };
      this.deviceInformationFragmentSubcomponentFactoryProvider =
          new Provider<
              MainActivityModule_DeviceInfoFragmentInjector.DeviceInformationFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainActivityModule_DeviceInfoFragmentInjector.DeviceInformationFragmentSubcomponent
                    .Factory
                get() {
              return new DeviceInformationFragmentSubcomponentFactory();
            }
          };
      this.converterFragmentSubcomponentFactoryProvider =
          new Provider<
              MainActivityModule_ConverterFragmentInjector.ConverterFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_ConverterFragmentInjector.ConverterFragmentSubcomponent
                    .Factory
                get() {
              return new ConverterFragmentSubcomponentFactory();
            }
          };
      this.fragmentLocationAthanSubcomponentFactoryProvider =
          new Provider<
              MainActivityModule_FragmentLocationAthanInjector.FragmentLocationAthanSubcomponent
                  .Factory>() {
            @Override
            public MainActivityModule_FragmentLocationAthanInjector
                    .FragmentLocationAthanSubcomponent.Factory
                get() {
              return new FragmentLocationAthanSubcomponentFactory();
            }
          };
      this.fragmentInterfaceCalendarSubcomponentFactoryProvider =
          new Provider<
              MainActivityModule_FragmentInterfaceCalendarInjector
                  .FragmentInterfaceCalendarSubcomponent.Factory>() {
            @Override
            public MainActivityModule_FragmentInterfaceCalendarInjector
                    .FragmentInterfaceCalendarSubcomponent.Factory
                get() {
              return new FragmentInterfaceCalendarSubcomponentFactory();
            }
          };
      this.calendarPreferenceDialogSubcomponentFactoryProvider =
          new Provider<
              MainActivityModule_CalendarPreferenceDialogInjector
                  .CalendarPreferenceDialogSubcomponent.Factory>() {
            @Override
            public MainActivityModule_CalendarPreferenceDialogInjector
                    .CalendarPreferenceDialogSubcomponent.Factory
                get() {
              return new CalendarPreferenceDialogSubcomponentFactory();
            }
          };
      this.gPSLocationDialogSubcomponentFactoryProvider =
          new Provider<
              MainActivityModule_GpsLocationDialogInjector.GPSLocationDialogSubcomponent
                  .Factory>() {
            @Override
            public MainActivityModule_GpsLocationDialogInjector.GPSLocationDialogSubcomponent
                    .Factory
                get() {
              return new GPSLocationDialogSubcomponentFactory();
            }
          };
      this.activityProvider = InstanceFactory.create(instance);
      // Building is deferred to the first get, which injectMainActivity performs, so the activity
      // is the first to receive this object.
      this.mainActivityDependencyProvider =
          DoubleCheck.provider(MainActivityDependency_Factory.create(activityProvider));
    }

    /**
     * Reached through the factory listed in the application-level map. It sets three fields on the
     * activity.
     */
    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The activity gets this level's twelve-entry injector, so fragments hosted directly in it
      // resolve against the activity scope rather than the root's one-entry map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The application-scoped AppDependency: the same object for every activity built from this
      // component.
      MainActivity_MembersInjector.injectAppDependency(
          instance, DaggerAppComponent.this.appDependencyProvider.get());
      // The first get here builds the activity's MainActivityDependency. Later injections under
      // this subcomponent receive that same object.
      MainActivity_MembersInjector.injectMainActivityDependency(
          instance, mainActivityDependencyProvider.get());
      return instance;
    }

    /**
     * Stateless. It rejects a null fragment and seeds a new CalendarFragmentSubcomponentImpl with
     * it, so each CalendarFragment passed to create gets its own CalendarFragmentDependency.
     */
    private final class CalendarFragmentSubcomponentFactory
        implements MainActivityModule_CalendarFragmentInjector.CalendarFragmentSubcomponent
            .Factory {
      @Override
      public MainActivityModule_CalendarFragmentInjector.CalendarFragmentSubcomponent create(
          CalendarFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CalendarFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Third level, nested inside one activity subcomponent. It owns the CalendarFragmentDependency
     * for one CalendarFragment and creates subcomponents for MonthFragment, SelectDayDialog and
     * ShiftWorkDialog, which reach all three scopes through qualified this references.
     */
    private final class CalendarFragmentSubcomponentImpl
        implements MainActivityModule_CalendarFragmentInjector.CalendarFragmentSubcomponent {
      /**
       * Wraps the calendar fragment. It is passed, together with the enclosing activityProvider,
       * into CalendarFragmentDependency_Factory.
       */
      private Provider<CalendarFragment> fragmentProvider;

      /**
       * Scoped to this subcomponent: the month fragment and both dialogs created through this
       * calendar fragment's injector share one CalendarFragmentDependency.
       */
      private Provider<CalendarFragmentDependency> calendarFragmentDependencyProvider;

      /**
       * Unscoped, like the activity-level factory providers; each get returns a new stateless
       * factory.
       */
      private Provider<CalendarFragmentModule_MonthFragmentInjector.MonthFragmentSubcomponent.Factory>
          monthFragmentSubcomponentFactoryProvider;

      private Provider<CalendarFragmentModule_SelectDayDialogInjector.SelectDayDialogSubcomponent.Factory>
          selectDayDialogSubcomponentFactoryProvider;

      private Provider<CalendarFragmentModule_ShiftWorkDialogInjector.ShiftWorkDialogSubcomponent.Factory>
          shiftWorkDialogSubcomponentFactoryProvider;

      /**
       * The fragment is used only by initialize, to build fragmentProvider.
       */
      private CalendarFragmentSubcomponentImpl(CalendarFragment instance) {
        initialize(instance);
      }

      /**
       * Fifteen entries: the twelve from the activity level, reusing that level's and the root's
       * providers, plus the three types only this level creates. An activity-level type looked up
       * here, such as GPSLocationDialog, still gets an activity-level subcomponent and so no
       * CalendarFragmentDependency.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // 15 is the 12 activity-level entries plus the 3 calendar entries; keep it matched to the
        // put calls.
        return MapBuilder
            .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
            .put(
                MainActivity.class,
                (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
            .put(
                CalendarFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.calendarFragmentSubcomponentFactoryProvider)
            .put(
                PreferencesFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.preferencesFragmentSubcomponentFactoryProvider)
            .put(
                CompassFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.compassFragmentSubcomponentFactoryProvider)
            .put(
                LevelFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.levelFragmentSubcomponentFactoryProvider)
            .put(
                AboutFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.aboutFragmentSubcomponentFactoryProvider)
            .put(
                DeviceInformationFragment.class,
                (Provider)
                    MainActivitySubcomponentImpl.this.deviceInformationFragmentSubcomponentFactoryProvider)
            .put(
                ConverterFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.converterFragmentSubcomponentFactoryProvider)
            .put(
                FragmentLocationAthan.class,
                (Provider) MainActivitySubcomponentImpl.this.fragmentLocationAthanSubcomponentFactoryProvider)
            .put(
                FragmentInterfaceCalendar.class,
                (Provider) MainActivitySubcomponentImpl.this.fragmentInterfaceCalendarSubcomponentFactoryProvider)
            .put(
                CalendarPreferenceDialog.class,
                (Provider)
                    MainActivitySubcomponentImpl.this.calendarPreferenceDialogSubcomponentFactoryProvider)
            .put(
                GPSLocationDialog.class,
                (Provider) MainActivitySubcomponentImpl.this.gPSLocationDialogSubcomponentFactoryProvider)
            .put(
                MonthFragment.class, (Provider) monthFragmentSubcomponentFactoryProvider)
            .put(
                SelectDayDialog.class, (Provider) selectDayDialogSubcomponentFactoryProvider)
            .put(
                ShiftWorkDialog.class, (Provider) shiftWorkDialogSubcomponentFactoryProvider)
            .build();
      }

      /**
       * New map and injector per call. MonthFragment, SelectDayDialog and ShiftWorkDialog are
       * handed this same method's result, so anything they host resolves against the fifteen-entry
       * map.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      /**
       * fragmentProvider must be set before calendarFragmentDependencyProvider, whose factory
       * receives it immediately. activityProvider here is the enclosing subcomponent's field. It
       * is already set, because this object is created only through a factory that the enclosing
       * instance hands out after its own initialize has finished.
       */
      private void initialize(final CalendarFragment instance) {
        this.monthFragmentSubcomponentFactoryProvider =
            new Provider<
                CalendarFragmentModule_MonthFragmentInjector.MonthFragmentSubcomponent.Factory>() {
              @Override
              public CalendarFragmentModule_MonthFragmentInjector.MonthFragmentSubcomponent
                      .Factory
                  get() {
                return new MonthFragmentSubcomponentFactory();
              }
            };
        this.selectDayDialogSubcomponentFactoryProvider =
            new Provider<
                CalendarFragmentModule_SelectDayDialogInjector.SelectDayDialogSubcomponent
                    .Factory>() {
              @Override
              public CalendarFragmentModule_SelectDayDialogInjector.SelectDayDialogSubcomponent
                      .Factory
                  get() {
                return new SelectDayDialogSubcomponentFactory();
              }
            };
        this.shiftWorkDialogSubcomponentFactoryProvider =
            new Provider<
                CalendarFragmentModule_ShiftWorkDialogInjector.ShiftWorkDialogSubcomponent
                    .Factory>() {
              @Override
              public CalendarFragmentModule_ShiftWorkDialogInjector.ShiftWorkDialogSubcomponent
                      .Factory
                  get() {
                return new ShiftWorkDialogSubcomponentFactory();
              }
            };
        this.fragmentProvider = InstanceFactory.create(instance);
        this.calendarFragmentDependencyProvider =
            DoubleCheck.provider(
                CalendarFragmentDependency_Factory.create(activityProvider, fragmentProvider));
      }

      /**
       * Sets the injector, AppDependency and MainActivityDependency. The calendar fragment itself
       * receives no CalendarFragmentDependency; only the types created below it do.
       */
      @Override
      public void inject(CalendarFragment instance) {
        injectCalendarFragment(instance);
      }

      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        // Gives the calendar fragment the fifteen-entry injector. This is how MonthFragment and
        // the two dialogs reach this subcomponent and share its CalendarFragmentDependency.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        // The same application-wide AppDependency that every other level injects.
        CalendarFragment_MembersInjector.injectAppDependency(
            instance, DaggerAppComponent.this.appDependencyProvider.get());
        // The same MainActivityDependency object injected into the hosting activity.
        CalendarFragment_MembersInjector.injectMainActivityDependency(
            instance, MainActivitySubcomponentImpl.this.mainActivityDependencyProvider.get());
        return instance;
      }

      /**
       * Stateless. It null-checks the MonthFragment and returns a new subcomponent for it.
       */
      private final class MonthFragmentSubcomponentFactory
          implements CalendarFragmentModule_MonthFragmentInjector.MonthFragmentSubcomponent
              .Factory {
        @Override
        public CalendarFragmentModule_MonthFragmentInjector.MonthFragmentSubcomponent create(
            MonthFragment instance) {
          Preconditions.checkNotNull(instance);
          return new MonthFragmentSubcomponentImpl(instance);
        }
      }

      /**
       * Holds no fields: the constructor ignores the fragment, and injection reads only the
       * enclosing scopes. So nothing here is scoped to a single MonthFragment.
       */
      private final class MonthFragmentSubcomponentImpl
          implements CalendarFragmentModule_MonthFragmentInjector.MonthFragmentSubcomponent {
        private MonthFragmentSubcomponentImpl(MonthFragment instance) {}

        @Override
        public void inject(MonthFragment instance) {
          injectMonthFragment(instance);
        }

        /**
         * Sets four fields, one object from each of the three scope levels plus the injector, all
         * taken through qualified this references.
         */
        private MonthFragment injectMonthFragment(MonthFragment instance) {
          // Hands on the calendar fragment's injector instead of a new one, since this level has
          // no map of its own. Anything the month fragment hosts is therefore resolved against the
          // fifteen-entry map.
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance,
              CalendarFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          MonthFragment_MembersInjector.injectAppDependency(
              instance, DaggerAppComponent.this.appDependencyProvider.get());
          MonthFragment_MembersInjector.injectMainActivityDependency(
              instance,
              MainActivitySubcomponentImpl.this.mainActivityDependencyProvider.get());
          // The calendar-scoped object, shared with the dialogs created through the same calendar
          // subcomponent.
          MonthFragment_MembersInjector.injectCalendarFragmentDependency(
              instance,
              CalendarFragmentSubcomponentImpl.this.calendarFragmentDependencyProvider.get());
          return instance;
        }
      }

      /**
       * Stateless factory. A null dialog throws before a subcomponent is made.
       */
      private final class SelectDayDialogSubcomponentFactory
          implements CalendarFragmentModule_SelectDayDialogInjector.SelectDayDialogSubcomponent
              .Factory {
        @Override
        public CalendarFragmentModule_SelectDayDialogInjector.SelectDayDialogSubcomponent create(
            SelectDayDialog instance) {
          Preconditions.checkNotNull(instance);
          return new SelectDayDialogSubcomponentImpl(instance);
        }
      }

      /**
       * No fields; the dialog passed to the constructor is not kept.
       */
      private final class SelectDayDialogSubcomponentImpl
          implements CalendarFragmentModule_SelectDayDialogInjector.SelectDayDialogSubcomponent {
        private SelectDayDialogSubcomponentImpl(SelectDayDialog instance) {}

        @Override
        public void inject(SelectDayDialog instance) {
          injectSelectDayDialog(instance);
        }

        /**
         * Sets the injector, MainActivityDependency and CalendarFragmentDependency. Unlike
         * ShiftWorkDialog, no AppDependency is passed here.
         */
        private SelectDayDialog injectSelectDayDialog(SelectDayDialog instance) {
          // Uses the calendar-level injector, like MonthFragment, but through the dialog-fragment
          // members injector instead of the fragment one.
          DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
              instance,
              CalendarFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          SelectDayDialog_MembersInjector.injectMainActivityDependency(
              instance,
              MainActivitySubcomponentImpl.this.mainActivityDependencyProvider.get());
          SelectDayDialog_MembersInjector.injectCalendarFragmentDependency(
              instance,
              CalendarFragmentSubcomponentImpl.this.calendarFragmentDependencyProvider.get());
          return instance;
        }
      }

      /**
       * Stateless factory for ShiftWorkDialog subcomponents; it null-checks its argument.
       */
      private final class ShiftWorkDialogSubcomponentFactory
          implements CalendarFragmentModule_ShiftWorkDialogInjector.ShiftWorkDialogSubcomponent
              .Factory {
        @Override
        public CalendarFragmentModule_ShiftWorkDialogInjector.ShiftWorkDialogSubcomponent create(
            ShiftWorkDialog instance) {
          Preconditions.checkNotNull(instance);
          return new ShiftWorkDialogSubcomponentImpl(instance);
        }
      }

      /**
       * No fields; injection draws only on the three enclosing scopes.
       */
      private final class ShiftWorkDialogSubcomponentImpl
          implements CalendarFragmentModule_ShiftWorkDialogInjector.ShiftWorkDialogSubcomponent {
        private ShiftWorkDialogSubcomponentImpl(ShiftWorkDialog instance) {}

        @Override
        public void inject(ShiftWorkDialog instance) {
          injectShiftWorkDialog(instance);
        }

        /**
         * Follows the MonthFragment pattern: the calendar-level injector, then one object from
         * each scope.
         */
        private ShiftWorkDialog injectShiftWorkDialog(ShiftWorkDialog instance) {
          DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
              instance,
              CalendarFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          ShiftWorkDialog_MembersInjector.injectAppDependency(
              instance, DaggerAppComponent.this.appDependencyProvider.get());
          ShiftWorkDialog_MembersInjector.injectMainActivityDependency(
              instance,
              MainActivitySubcomponentImpl.this.mainActivityDependencyProvider.get());
          ShiftWorkDialog_MembersInjector.injectCalendarFragmentDependency(
              instance,
              CalendarFragmentSubcomponentImpl.this.calendarFragmentDependencyProvider.get());
          return instance;
        }
      }
    }

    /**
     * Stateless factory. It null-checks the PreferencesFragment before building its subcomponent.
     */
    private final class PreferencesFragmentSubcomponentFactory
        implements MainActivityModule_SettingsFragmentInjector.PreferencesFragmentSubcomponent
            .Factory {
      @Override
      public MainActivityModule_SettingsFragmentInjector.PreferencesFragmentSubcomponent create(
          PreferencesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PreferencesFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Holds no state; everything it injects comes from the enclosing activity subcomponent.
     */
    private final class PreferencesFragmentSubcomponentImpl
        implements MainActivityModule_SettingsFragmentInjector.PreferencesFragmentSubcomponent {
      private PreferencesFragmentSubcomponentImpl(PreferencesFragment instance) {}

      @Override
      public void inject(PreferencesFragment instance) {
        injectPreferencesFragment(instance);
      }

      /**
       * Sets the injector and the activity's MainActivityDependency; no AppDependency is passed.
       */
      private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
        // This class declares no getDispatchingAndroidInjectorOfObject, so the unqualified call
        // resolves to MainActivitySubcomponentImpl's method, and the fragment gets the
        // twelve-entry activity injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        PreferencesFragment_MembersInjector.injectMainActivityDependency(
            instance, MainActivitySubcomponentImpl.this.mainActivityDependencyProvider.get());
        return instance;
      }
    }

    /**
     * Stateless factory for CompassFragment subcomponents.
     */
    private final class CompassFragmentSubcomponentFactory
        implements MainActivityModule_CompassFragmentInjector.CompassFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_CompassFragmentInjector.CompassFragmentSubcomponent create(
          CompassFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CompassFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * No fields; it reads only the enclosing activity scope.
     */
    private final class CompassFragmentSubcomponentImpl
        implements MainActivityModule_CompassFragmentInjector.CompassFragmentSubcomponent {
      private CompassFragmentSubcomponentImpl(CompassFragment instance) {}

      @Override
      public void inject(CompassFragment instance) {
        injectCompassFragment(instance);
      }

      /**
       * Passes the activity-level injector and the activity's MainActivityDependency, as for
       * PreferencesFragment.
       */
      private CompassFragment injectCompassFragment(CompassFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        CompassFragment_MembersInjector.injectMainActivityDependency(
            instance, MainActivitySubcomponentImpl.this.mainActivityDependencyProvider.get());
        return instance;
      }
    }

    /**
     * Stateless factory for LevelFragment subcomponents.
     */
    private final class LevelFragmentSubcomponentFactory
        implements MainActivityModule_LevelFragmentInjector.LevelFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_LevelFragmentInjector.LevelFragmentSubcomponent create(
          LevelFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LevelFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * No fields; the fragment passed to the constructor is dropped.
     */
    private final class LevelFragmentSubcomponentImpl
        implements MainActivityModule_LevelFragmentInjector.LevelFragmentSubcomponent {
      private LevelFragmentSubcomponentImpl(LevelFragment instance) {}

      @Override
      public void inject(LevelFragment instance) {
        injectLevelFragment(instance);
      }

      /**
       * Performs the same two injections as CompassFragment: the activity injector and
       * MainActivityDependency.
       */
      private LevelFragment injectLevelFragment(LevelFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        LevelFragment_MembersInjector.injectMainActivityDependency(
            instance, MainActivitySubcomponentImpl.this.mainActivityDependencyProvider.get());
        return instance;
      }
    }

    /**
     * Stateless factory for AboutFragment subcomponents.
     */
    private final class AboutFragmentSubcomponentFactory
        implements MainActivityModule_AboutFragmentInjector.AboutFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_AboutFragmentInjector.AboutFragmentSubcomponent create(
          AboutFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AboutFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * No fields; only the activity scope is read.
     */
    private final class AboutFragmentSubcomponentImpl
        implements MainActivityModule_AboutFragmentInjector.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment instance) {}

      @Override
      public void inject(AboutFragment instance) {
        injectAboutFragment(instance);
      }

      /**
       * Passes the activity-level injector and MainActivityDependency.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        AboutFragment_MembersInjector.injectMainActivityDependency(
            instance, MainActivitySubcomponentImpl.this.mainActivityDependencyProvider.get());
        return instance;
      }
    }

    /**
     * Stateless factory for DeviceInformationFragment subcomponents.
     */
    private final class DeviceInformationFragmentSubcomponentFactory
        implements
            MainActivityModule_DeviceInfoFragmentInjector.DeviceInformationFragmentSubcomponent
                .Factory {
      @Override
      public MainActivityModule_DeviceInfoFragmentInjector.DeviceInformationFragmentSubcomponent
          create(DeviceInformationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DeviceInformationFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * No fields; only the activity scope is read.
     */
    private final class DeviceInformationFragmentSubcomponentImpl
        implements
            MainActivityModule_DeviceInfoFragmentInjector.DeviceInformationFragmentSubcomponent {
      private DeviceInformationFragmentSubcomponentImpl(DeviceInformationFragment instance) {}

      @Override
      public void inject(DeviceInformationFragment instance) {
        injectDeviceInformationFragment(instance);
      }

      /**
       * Passes the activity-level injector and MainActivityDependency, as for AboutFragment.
       */
      private DeviceInformationFragment injectDeviceInformationFragment(
          DeviceInformationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        DeviceInformationFragment_MembersInjector.injectMainActivityDependency(
            instance, MainActivitySubcomponentImpl.this.mainActivityDependencyProvider.get());
        return instance;
      }
    }

    /**
     * Stateless factory for ConverterFragment subcomponents.
     */
    private final class ConverterFragmentSubcomponentFactory
        implements MainActivityModule_ConverterFragmentInjector.ConverterFragmentSubcomponent
            .Factory {
      @Override
      public MainActivityModule_ConverterFragmentInjector.ConverterFragmentSubcomponent create(
          ConverterFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ConverterFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * No fields; only the activity scope is read.
     */
    private final class ConverterFragmentSubcomponentImpl
        implements MainActivityModule_ConverterFragmentInjector.ConverterFragmentSubcomponent {
      private ConverterFragmentSubcomponentImpl(ConverterFragment instance) {}

      @Override
      public void inject(ConverterFragment instance) {
        injectConverterFragment(instance);
      }

      /**
       * Passes the activity-level injector and MainActivityDependency.
       */
      private ConverterFragment injectConverterFragment(ConverterFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ConverterFragment_MembersInjector.injectMainActivityDependency(
            instance, MainActivitySubcomponentImpl.this.mainActivityDependencyProvider.get());
        return instance;
      }
    }

    /**
     * Stateless factory for FragmentLocationAthan subcomponents.
     */
    private final class FragmentLocationAthanSubcomponentFactory
        implements MainActivityModule_FragmentLocationAthanInjector.FragmentLocationAthanSubcomponent
            .Factory {
      @Override
      public MainActivityModule_FragmentLocationAthanInjector.FragmentLocationAthanSubcomponent
          create(FragmentLocationAthan instance) {
        Preconditions.checkNotNull(instance);
        return new FragmentLocationAthanSubcomponentImpl(instance);
      }
    }

    /**
     * No fields; it reads the application and activity scopes.
     */
    private final class FragmentLocationAthanSubcomponentImpl
        implements
            MainActivityModule_FragmentLocationAthanInjector.FragmentLocationAthanSubcomponent {
      private FragmentLocationAthanSubcomponentImpl(FragmentLocationAthan instance) {}

      @Override
      public void inject(FragmentLocationAthan instance) {
        injectFragmentLocationAthan(instance);
      }

      /**
       * Sets only AppDependency and MainActivityDependency; no android injector is passed to this
       * fragment here.
       */
      private FragmentLocationAthan injectFragmentLocationAthan(FragmentLocationAthan instance) {
        FragmentLocationAthan_MembersInjector.injectAppDependency(
            instance, DaggerAppComponent.this.appDependencyProvider.get());
        FragmentLocationAthan_MembersInjector.injectMainActivityDependency(
            instance, MainActivitySubcomponentImpl.this.mainActivityDependencyProvider.get());
        return instance;
      }
    }

    /**
     * Stateless factory for FragmentInterfaceCalendar subcomponents.
     */
    private final class FragmentInterfaceCalendarSubcomponentFactory
        implements
            MainActivityModule_FragmentInterfaceCalendarInjector.FragmentInterfaceCalendarSubcomponent
                .Factory {
      @Override
      public MainActivityModule_FragmentInterfaceCalendarInjector
              .FragmentInterfaceCalendarSubcomponent
          create(FragmentInterfaceCalendar instance) {
        Preconditions.checkNotNull(instance);
        return new FragmentInterfaceCalendarSubcomponentImpl(instance);
      }
    }

    /**
     * No fields; only the activity scope is read.
     */
    private final class FragmentInterfaceCalendarSubcomponentImpl
        implements
            MainActivityModule_FragmentInterfaceCalendarInjector.FragmentInterfaceCalendarSubcomponent {
      private FragmentInterfaceCalendarSubcomponentImpl(FragmentInterfaceCalendar instance) {}

      @Override
      public void inject(FragmentInterfaceCalendar instance) {
        injectFragmentInterfaceCalendar(instance);
      }

      /**
       * Sets a single field, the activity's MainActivityDependency; no injector and no
       * AppDependency are passed.
       */
      private FragmentInterfaceCalendar injectFragmentInterfaceCalendar(
          FragmentInterfaceCalendar instance) {
        FragmentInterfaceCalendar_MembersInjector.injectMainActivityDependency(
            instance, MainActivitySubcomponentImpl.this.mainActivityDependencyProvider.get());
        return instance;
      }
    }

    /**
     * Stateless factory for CalendarPreferenceDialog subcomponents.
     */
    private final class CalendarPreferenceDialogSubcomponentFactory
        implements
            MainActivityModule_CalendarPreferenceDialogInjector.CalendarPreferenceDialogSubcomponent
                .Factory {
      @Override
      public MainActivityModule_CalendarPreferenceDialogInjector
              .CalendarPreferenceDialogSubcomponent
          create(CalendarPreferenceDialog instance) {
        Preconditions.checkNotNull(instance);
        return new CalendarPreferenceDialogSubcomponentImpl(instance);
      }
    }

    /**
     * No fields; it reads the application and activity scopes.
     */
    private final class CalendarPreferenceDialogSubcomponentImpl
        implements
            MainActivityModule_CalendarPreferenceDialogInjector.CalendarPreferenceDialogSubcomponent {
      private CalendarPreferenceDialogSubcomponentImpl(CalendarPreferenceDialog instance) {}

      @Override
      public void inject(CalendarPreferenceDialog instance) {
        injectCalendarPreferenceDialog(instance);
      }

      /**
       * Passes the activity-level injector through the dialog-fragment members injector, then
       * AppDependency and MainActivityDependency.
       */
      private CalendarPreferenceDialog injectCalendarPreferenceDialog(
          CalendarPreferenceDialog instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        CalendarPreferenceDialog_MembersInjector.injectAppDependency(
            instance, DaggerAppComponent.this.appDependencyProvider.get());
        CalendarPreferenceDialog_MembersInjector.injectMainActivityDependency(
            instance, MainActivitySubcomponentImpl.this.mainActivityDependencyProvider.get());
        return instance;
      }
    }

    /**
     * Stateless factory for GPSLocationDialog subcomponents.
     */
    private final class GPSLocationDialogSubcomponentFactory
        implements
            MainActivityModule_GpsLocationDialogInjector.GPSLocationDialogSubcomponent.Factory {
      @Override
      public MainActivityModule_GpsLocationDialogInjector.GPSLocationDialogSubcomponent create(
          GPSLocationDialog instance) {
        Preconditions.checkNotNull(instance);
        return new GPSLocationDialogSubcomponentImpl(instance);
      }
    }

    /**
     * No fields; it reads the application and activity scopes.
     */
    private final class GPSLocationDialogSubcomponentImpl
        implements MainActivityModule_GpsLocationDialogInjector.GPSLocationDialogSubcomponent {
      private GPSLocationDialogSubcomponentImpl(GPSLocationDialog instance) {}

      @Override
      public void inject(GPSLocationDialog instance) {
        injectGPSLocationDialog(instance);
      }

      /**
       * Performs the same three injections as CalendarPreferenceDialog: the activity-level
       * injector, AppDependency and MainActivityDependency.
       */
      private GPSLocationDialog injectGPSLocationDialog(GPSLocationDialog instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        GPSLocationDialog_MembersInjector.injectAppDependency(
            instance, DaggerAppComponent.this.appDependencyProvider.get());
        GPSLocationDialog_MembersInjector.injectMainActivityDependency(
            instance, MainActivitySubcomponentImpl.this.mainActivityDependencyProvider.get());
        return instance;
      }
    }

  }
}
