package com.galnelia.persiancalendar;

import com.galnelia.persiancalendar.di.DaggerAppComponent;
import com.galnelia.persiancalendar.service.AthanReceiver;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class MainApplication extends DaggerApplication {
    @Override
    public void onCreate() {
        // super first: DaggerApplication injects in its onCreate, so the calls below find
        // injection done.
        super.onCreate();
        ReleaseDebugDifference.mainApplication(this);
        // Runs on every process start, so the alarms are set again each time.
        AthanReceiver.setAlarms(this);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().create(this);
    }
}
