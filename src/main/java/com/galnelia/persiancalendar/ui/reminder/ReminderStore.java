package com.galnelia.persiancalendar.ui.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.galnelia.persiancalendar.entities.Reminder;
import com.galnelia.persiancalendar.utils.Utils;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Keeps the reminders in the app's preferences as JSON and sets an alarm at each one's time. */
public final class ReminderStore {
    static final String EXTRA_ID = "reminderId";
    private static final String PREF_REMINDERS = "Reminders";
    /**
     * Formatting and parsing use Locale.US, so the digits are ASCII whatever the device language.
     * Times are in the device's default time zone.
     */
    private static final String TIME_FORMAT = "yyyy/MM/dd HH:mm";

    public static List<Reminder> getAll(Context context) {
        String json = Utils.prefs(context).getString(PREF_REMINDERS, "[]");
        // Copied into an ArrayList because Arrays.asList is fixed-size and callers add to and
        // remove from the result.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, Reminder[].class)));
    }

    /** Adds the reminder (id 0) or replaces the one with its id, and sets its alarm. */
    public static void save(Context context, Reminder reminder) {
        // Drops any stored entry with the same id. For a new reminder (id 0) nothing is dropped,
        // since saved ids start at 1.
        List<Reminder> reminders = getAllBut(context, reminder.id);
        if (reminder.id == 0) {
            // The new id is one above the largest stored id. For example, ids 3 and 7 give 8, and
            // an empty store gives 1.
            for (Reminder other : reminders) {
                reminder.id = Math.max(reminder.id, other.id);
            }
            reminder.id++;
        }
        reminders.add(reminder);
        saveAll(context, reminders);
        // The alarm is keyed by the reminder's id, so saving again replaces that reminder's
        // earlier alarm.
        setAlarm(context, reminder);
    }

    /** Sets the reminder's alarm at its time, exact as the athan alarms are (Utils.setExactAlarm). */
    public static void setAlarm(Context context, Reminder reminder) {
        Utils.setExactAlarm(context, reminder.time, alarmIntent(context, reminder.id));
    }

    public static void delete(Context context, int id) {
        saveAll(context, getAllBut(context, id));
        // Builds a PendingIntent equal to the one setAlarm used (same request code and component),
        // so the cancel matches it.
        alarmManager(context).cancel(alarmIntent(context, id));
    }

    /**
     * At a reminder's alarm: a repeating one moves on by its interval past now, a one-time one is
     * done. Returns the reminder that was due, or null when there is none.
     */
    static Reminder onAlarm(Context context, int id) {
        for (Reminder reminder : getAll(context)) {
            if (reminder.id != id) {
                continue;
            }
            if (reminder.repeatDays > 0) {
                // Steps are calendar days, so the wall-clock time is kept across a daylight-saving
                // change. Occurrences missed while the alarm was late are skipped.
                Calendar next = Calendar.getInstance();
                next.setTimeInMillis(reminder.time);
                do {
                    next.add(Calendar.DAY_OF_MONTH, reminder.repeatDays);
                } while (next.getTimeInMillis() <= System.currentTimeMillis());
                reminder.time = next.getTimeInMillis();
                save(context, reminder);
            } else {
                delete(context, id);
            }
            // For a repeating reminder, the returned object already carries the next time. The
            // receiver uses only its name and note.
            return reminder;
        }
        return null;
    }

    static String formatTime(long time) {
        return new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date(time));
    }

    static long parseTime(String text) throws ParseException {
        // Text that does not match the pattern throws ParseException. The parser is lenient, so an
        // out-of-range field such as month 13 rolls over.
        return new SimpleDateFormat(TIME_FORMAT, Locale.US).parse(text).getTime();
    }

    private static List<Reminder> getAllBut(Context context, int id) {
        List<Reminder> reminders = getAll(context);
        for (Iterator<Reminder> i = reminders.iterator(); i.hasNext(); ) {
            if (i.next().id == id) {
                i.remove();
            }
        }
        return reminders;
    }

    private static void saveAll(Context context, List<Reminder> reminders) {
        Utils.prefs(context).edit().putString(PREF_REMINDERS, new Gson().toJson(reminders)).apply();
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private static PendingIntent alarmIntent(Context context, int id) {
        Intent intent = new Intent(context, ReminderAlarmReceiver.class).putExtra(EXTRA_ID, id);
        // The request code is the reminder id, so each reminder has its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extra on an existing one.
        return PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
