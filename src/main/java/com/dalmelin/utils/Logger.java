package com.dalmelin.utils;

import android.util.Log;

/** The SDK's log, for what a developer traces. */
public final class Logger {
    public static void warn(String tag, String message) {
        // Tag and message go to Log.w as given.
        Log.w(tag, message);
    }
}
