package com.galnelia.persiancalendar.di.dependencies;

import com.galnelia.persiancalendar.MainApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

/** What the screens take from the application; one for the whole app. */
@Singleton
public final class AppDependency {
    private final MainApplication app;

    @Inject
    public AppDependency(MainApplication app) {
        this.app = app;
    }

    public MainApplication getApp() {
        return app;
    }
}
