package com.galnelia.persiancalendar.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.CivilDate;
import com.galnelia.persiancalendar.entities.Reminder;
import com.galnelia.persiancalendar.praytimes.CalculationMethod;
import com.galnelia.persiancalendar.praytimes.Clock;
import com.galnelia.persiancalendar.praytimes.Coordinate;
import com.galnelia.persiancalendar.praytimes.PrayTimesCalculator;
import com.galnelia.persiancalendar.ui.athan.AthanActivity;
import com.galnelia.persiancalendar.ui.reminder.ReminderStore;
import com.galnelia.persiancalendar.utils.Utils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Sounds the athans: on a prayer's alarm it opens AthanActivity and sets the next alarms; on boot
 * it sets them and the reminders' alarms again.
 */
public class AthanReceiver extends BroadcastReceiver {
    public static final String ACTION_ATHAN = "com.galnelia.persiancalendar.ATHAN";
    public static final String EXTRA_PRAYER = "prayer";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, such as boot, finds all alarms lost, so the reminders are set again.
        if (ACTION_ATHAN.equals(intent.getAction()))
            context.startActivity(new Intent(context, AthanActivity.class)
                    .putExtra(EXTRA_PRAYER, intent.getStringExtra(EXTRA_PRAYER))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        else for (Reminder reminder : ReminderStore.getAll(context)) ReminderStore.setAlarm(context, reminder);
        // This also runs for an athan, so the alarm that just fired is set again at its next time.
        setAlarms(context);
    }

    /**
     * Sets an alarm for each prayer chosen in settings at its next time, for the chosen location,
     * on an athan day (every day while none is saved); removes the alarms of the others.
     */
    public static void setAlarms(Context context) {
        SharedPreferences prefs = Utils.prefs(context);
        String saved = prefs.getString(Constants.PREF_ATHAN_ALARM, "");
        // An empty setting splits into one empty string, which matches no key. The coordinate is
        // then never read, and every alarm is cancelled.
        List<String> chosen = Arrays.asList(saved.split(","));
        List<String> days = Arrays.asList(prefs.getString(Constants.PREF_ATHAN_DAYS, "0,1,2,3,4,5,6").split(","));
        Coordinate coordinate = saved.isEmpty() ? null : Utils.getCoordinate(context);
        CalculationMethod method = Utils.getCalculationMethod(context);
        String[] keys = context.getResources().getStringArray(R.array.prayerTimeKeys);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (int i = 0; i < keys.length; i++) {
            // Request code i keeps one alarm per prayer, and the same code and intent let cancel
            // find it.
            PendingIntent alarm = PendingIntent.getBroadcast(context, i, new Intent(context, AthanReceiver.class)
                            .setAction(ACTION_ATHAN).putExtra(EXTRA_PRAYER, keys[i]),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // A value of 0 means no alarm: there is no location, the prayer is not chosen, or no
            // athan day lies ahead.
            long time = coordinate != null && chosen.contains(keys[i]) ? nextTime(method, keys[i], days, coordinate) : 0;
            if (time == 0) alarmManager.cancel(alarm);
            else Utils.setExactAlarm(context, time, alarm);
        }
    }

    private static long nextTime(CalculationMethod method, String key, List<String> days, Coordinate coordinate) {
        Calendar day = Calendar.getInstance();
        long now = day.getTimeInMillis();
        // Eight days cover today plus a full week, so a chosen weekday whose time has already
        // passed today is reached again.
        for (int i = 0; i < 8; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            CivilDate date = new CivilDate(day);
            // These day numbers must match the ones saved in PREF_ATHAN_DAYS.
            if (!days.contains(String.valueOf(date.getDayOfWeek()))) continue;
            // key must be one of the calculator's keys, or clock is null.
            Clock clock = PrayTimesCalculator.calculate(method, date, coordinate,
                    TimeZone.getDefault()).get(key);
            day.set(Calendar.HOUR_OF_DAY, clock.getHour());
            day.set(Calendar.MINUTE, clock.getMinute());
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            if (day.getTimeInMillis() > now) return day.getTimeInMillis();
        }
        return 0;
    }
}
