package com.dalmelin.manager.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import com.dalmelin.manager.services.annotation.JAdvertise;

/**
 * Runs the SDK's alarms: "ch_a_o_i_down" sends the stored ourls, "ch_a_a_i_shown" asks the server
 * for advertises and shows the stored ones, "ch_a_a_i_delayed" shows the advertise of its "id"
 * extra; "ch_a_a_i_click" (a notification's tap) opens that advertise and counts a click.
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
        String action = intent.getAction();
        if ("ch_a_o_i_down".equals(action)) new OurlDownloadTask(server).execute();
        else if ("ch_a_a_i_shown".equals(action)) new ShowAdvertisesTask(server).execute();
        else {
            JAdvertise advertise = server.findAdvertise(intent.getLongExtra("id", 0));
            if (advertise == null) return;
            if ("ch_a_a_i_delayed".equals(action)) server.showAdvertise(advertise);
            else if ("ch_a_a_i_click".equals(action)) server.onAdvertiseClicked(advertise);
        }
    }
}
