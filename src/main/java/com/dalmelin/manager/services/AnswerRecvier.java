package com.dalmelin.manager.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * Runs the SDK's alarms: "ch_a_o_i_down" sends the stored ourls, "ch_a_a_i_shown" asks the server
 * for advertises.
 */
public class AnswerRecvier extends BroadcastReceiver {
    /** Sets (or moves) the alarm of requestCode to deliver action, with extras, delayMs from now. */
    public static void setAlarm(Context context, String action, Bundle extras, long delayMs, int requestCode) {
        Intent intent = new Intent(context, AnswerRecvier.class).setAction(action);
        if (extras != null) intent.putExtras(extras);
        PendingIntent pending = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + delayMs, pending);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        VirtualServer server = VirtualServer.getInstance(context);
        if ("ch_a_o_i_down".equals(intent.getAction())) new OurlDownloadTask(server).execute();
        else if ("ch_a_a_i_shown".equals(intent.getAction())) server.refreshAdvertises();
    }
}
