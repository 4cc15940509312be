/*
 * Two static hooks, one taking an Application and one a Context; both bodies are empty, so calling
 * them has no effect.
 */
package com.galnelia.persiancalendar;

import android.app.Application;
import android.content.Context;

public class ReleaseDebugDifference {
    public static void mainApplication(Application application) {
    }

    public static void startLynxListenerIfIsDebug(Context context) {
    }
}
