package com.galnelia.persiancalendar.ui.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galnelia.persiancalendar.entities.Reminder;

/** Receives a reminder's alarm: opens its alert and moves the reminder on. */
public class ReminderAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives id 0, which save never assigns. onAlarm then returns null and no
        // alert opens.
        Reminder reminder = ReminderStore.onAlarm(context, intent.getIntExtra(ReminderStore.EXTRA_ID, 0));
        if (reminder != null) {
            // NEW_TASK is needed to start an activity from a receiver's context.
            context.startActivity(new Intent(context, ReminderAlertActivity.class)
                    .putExtra(ReminderAlertActivity.EXTRA_NAME, reminder.name)
                    .putExtra(ReminderAlertActivity.EXTRA_NOTE, reminder.note)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
