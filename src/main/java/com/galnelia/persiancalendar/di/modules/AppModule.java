package com.galnelia.persiancalendar.di.modules;

import com.galnelia.persiancalendar.ui.MainActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AppModule {
    /**
     * Makes MainActivity injectable, with MainActivityModule's fragment injectors as its children.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity mainActivityInjector();
}
