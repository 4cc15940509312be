package com.dalmelin.manager.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.services.annotation.JCrashs;
import com.dalmelin.sharedPreferences.Settings;

import java.util.HashMap;

/**
 * Runs the SDK's alarms: "ch_a_o_i_down" sends the stored ourls, "ch_a_a_i_shown" asks the server
 * for advertises and shows the stored ones, "ch_a_a_i_delayed" shows the advertise of its "id"
 * extra; "ch_a_a_i_click" (a notification's tap) opens that advertise and counts a click. After a
 * crash, and at each start, onAppCrash reports the stored crashes.
 */
public class AnswerRecvier extends BroadcastReceiver {
    /** Sets (or moves) the alarm of requestCode to deliver action, with extras, delayMs from now. */
    public static void setAlarm(Context context, String action, Bundle extras, long delayMs, int requestCode) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + delayMs,
                pending(context, action, extras, requestCode, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * What delivers action, with extras, to this receiver: the one of requestCode, with flag
     * FLAG_UPDATE_CURRENT updated, with FLAG_NO_CREATE null unless it is already there.
     */
    static PendingIntent pending(Context context, String action, Bundle extras, int requestCode, int flag) {
        Intent intent = new Intent(context, AnswerRecvier.class).setAction(action);
        if (extras != null) intent.putExtras(extras);
        return PendingIntent.getBroadcast(context, requestCode, intent,
                flag | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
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

    /** Reports the stored crashes to the ad server; each one it takes is dropped. */
    public static void onAppCrash(final Context context) {
        String server = Settings.serverAddress(context);
        if (server == null) return;
        for (final JCrashs crash : DbHelper.queryList("select * from " + JCrashs.class.getSimpleName(), null,
                JCrashs.class, context)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id", crash.id);
            params.put("clazz", crash.clazz);
            params.put("explain", crash.explain == null ? "" : crash.explain);
            params.put("stack_trace", crash.stack_trace);
            DownloadMannager.sendRequest(context, null,
                    DownloadMannager.buildRequestUrl(DownloadMannager.RequesType.crash, params, null, server),
                    new RequestResponse() {
                        @Override
                        public void onSuccess(Object response) {
                            DbHelper.deleteRows(JCrashs.class, "id=?", new String[]{crash.id}, context);
                        }

                        @Override
                        public void onFailure(Object error) {
                        }
                    }, DownloadMannager.RequesType.crash, true);
        }
    }
}
