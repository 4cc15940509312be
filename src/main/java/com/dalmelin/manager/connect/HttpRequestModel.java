package com.dalmelin.manager.connect;

import android.content.Context;

import com.dalmelin.sharedPreferences.Settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The server's and the device's time, in the format the server writes its dates in. */
public final class HttpRequestModel {
    public static final String LAST_SERVER_TIME = "last_server_time";

    /** The server's time as its last answer gave it, or the device's time before any answer. */
    public static String getdatetimeLastM(Context context) {
        return Settings.getSetting(LAST_SERVER_TIME, getdatetimeLastMLocal(context), context);
    }

    public static String getdatetimeLastMLocal(Context context) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }
}
