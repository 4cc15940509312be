package com.galnelia.persiancalendar.di.dependencies;

import com.galnelia.persiancalendar.ui.MainActivity;

import javax.inject.Inject;

/** What the screens take from the main activity; one per activity. */
public final class MainActivityDependency {
    private final MainActivity mainActivity;

    /**
     * Unscoped: each injection builds a new holder around the activity bound in its subcomponent.
     */
    @Inject
    public MainActivityDependency(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }
}
