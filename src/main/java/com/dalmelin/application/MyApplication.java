package com.dalmelin.application;

import com.dalmelin.manager.services.VirtualServer;
import com.galnelia.persiancalendar.MainApplication;

/**
 * The app's application with the SDK joined in: crashes are recorded by CrashHandler before the
 * default handler gets them, and the SDK starts with the app.
 */
public class MyApplication extends MainApplication {
    Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        VirtualServer.getInstance(this).start();
    }
}
