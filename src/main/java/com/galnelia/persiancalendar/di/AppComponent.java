package com.galnelia.persiancalendar.di;

import com.galnelia.persiancalendar.MainApplication;
import com.galnelia.persiancalendar.di.modules.AppModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class})
public interface AppComponent extends AndroidInjector<MainApplication> {
    // Its create() puts the MainApplication instance into the graph.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<MainApplication> {
        @Override
        public abstract AppComponent build();
    }
}
